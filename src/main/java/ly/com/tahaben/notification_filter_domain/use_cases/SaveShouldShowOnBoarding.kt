/*
 * Stores straight into preferences whether the notification filter onboarding should still be
 * shown.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.preferences.Preferences

class SaveShouldShowOnBoarding(
    private val preferences: Preferences
) {
    operator fun invoke(shouldShow: Boolean) {
        preferences.saveShouldShowOnBoarding(shouldShow)
    }
}
