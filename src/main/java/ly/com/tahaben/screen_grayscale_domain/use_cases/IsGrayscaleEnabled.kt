package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

/**
 * False until the user turns the switch on.
 */
class IsGrayscaleEnabled(
    private val sharedPref: Preferences
) {
    /**
     * Only the user's switch; the permission and the accessibility service are asked separately.
     */
    operator fun invoke(): Boolean {
        return sharedPref.isGrayscaleEnabled()
    }
}
