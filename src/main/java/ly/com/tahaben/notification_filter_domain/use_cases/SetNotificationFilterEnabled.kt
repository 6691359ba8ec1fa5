/*
 * Writes the filter's on/off switch; it neither grants nor checks listener access.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.preferences.Preferences

class SetNotificationFilterEnabled(
    private val preferences: Preferences
) {
    operator fun invoke(isEnabled: Boolean) {
        preferences.setServiceState(isEnabled)
    }
}
