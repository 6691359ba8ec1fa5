/*
 * Reports whether GrayscaleUtil finds the device rooted; GrayscaleUtilImpl asks RootBeer each
 * time.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil

class IsDeviceRooted(
    private val grayscaleUtil: GrayscaleUtil
) {
    operator fun invoke(): Boolean {
        return grayscaleUtil.isDeviceRooted()
    }
}
