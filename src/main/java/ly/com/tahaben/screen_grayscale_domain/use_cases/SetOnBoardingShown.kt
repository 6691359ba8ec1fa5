/*
 * Stores the grayscale onboarding flag, which IsOnBoardingShown reads back.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class SetOnBoardingShown(
    private val sharedPref: Preferences
) {
    operator fun invoke(isShown: Boolean) {
        sharedPref.setOnBoardingShown(isShown)
    }
}
