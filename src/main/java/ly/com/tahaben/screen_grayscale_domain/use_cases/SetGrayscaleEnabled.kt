/*
 * Stores only the user's switch and leaves the display alone; EnableGrayscale and DisableGrayscale
 * change the display.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class SetGrayscaleEnabled(
    private val sharedPref: Preferences
) {
    operator fun invoke(isEnabled: Boolean) {
        sharedPref.setGrayscaleEnabled(isEnabled)
    }
}
