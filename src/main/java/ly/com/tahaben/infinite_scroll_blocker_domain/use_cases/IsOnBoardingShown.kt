/*
 * Reads from Preferences whether the blocker's onboarding has been marked shown; this is a plain
 * synchronous read.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class IsOnBoardingShown(
    private val sharedPref: Preferences
) {
    operator fun invoke(): Boolean {
        return sharedPref.isOnBoardingShown()
    }
}
