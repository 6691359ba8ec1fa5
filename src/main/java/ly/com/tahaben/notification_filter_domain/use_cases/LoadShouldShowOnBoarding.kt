/*
 * Reads the stored flag that says whether the notification filter onboarding still has to be
 * shown.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.preferences.Preferences

class LoadShouldShowOnBoarding(
    private val preferences: Preferences
) {
    operator fun invoke(): Boolean {
        return preferences.loadShouldShowOnBoarding()
    }
}
