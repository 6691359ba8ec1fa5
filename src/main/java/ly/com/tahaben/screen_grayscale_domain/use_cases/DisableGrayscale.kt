package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil

/**
 * Switches the whole display, whatever app is in front.
 */
class DisableGrayscale(
    private val grayscaleUtil: GrayscaleUtil
) {
    /**
     * False when the secure settings permission is missing and the screen was left as it was.
     */
    operator fun invoke(): Boolean {
        return grayscaleUtil.disableGrayscale()
    }
}
