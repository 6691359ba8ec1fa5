/*
 * Asks whether the app's accessibility service is on, afresh on each call, with nothing cached
 * here.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils

class IsAccessibilityServiceEnabled(
    private val accessibilityServiceUtils: AccessibilityServiceUtils
) {
    operator fun invoke(): Boolean {
        return accessibilityServiceUtils.isAccessibilityServiceEnabled()
    }
}
