/*
 * Reads the grayscale onboarding flag, which DefaultPreferences gives as false until it is set.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class IsOnBoardingShown(
    private val sharedPref: Preferences
) {
    operator fun invoke(): Boolean {
        return sharedPref.isOnBoardingShown()
    }
}
