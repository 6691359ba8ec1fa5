/*
 * Stores in Preferences the flag that IsOnBoardingShown reads back, marking the blocker's
 * onboarding as shown or not.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class SetOnBoardingShown(
    private val sharedPref: Preferences
) {
    operator fun invoke(isShown: Boolean) {
        sharedPref.setOnBoardingShown(isShown)
    }
}
