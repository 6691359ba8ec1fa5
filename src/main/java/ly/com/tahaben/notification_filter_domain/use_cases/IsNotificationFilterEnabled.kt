package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.preferences.Preferences

/**
 * The filter's on/off switch, not whether listener access is granted.
 */
class IsNotificationFilterEnabled(
    private val preferences: Preferences
) {
    /**
     * Reads the stored on/off state of the filter; whether listener access is granted is a
     * separate question (IsNotificationAccessGranted).
     */
    operator fun invoke(): Boolean {
        return preferences.isServiceEnabled()
    }
}
