package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.util.ServiceUtil

/**
 * Only opens the settings; the result is read when the screen resumes.
 */
class AskForNotificationAccess(
    private val serviceUtil: ServiceUtil
) {
    /**
     * Opens the system's notification-listener settings, where the user grants the access.
     */
    operator fun invoke() {
        serviceUtil.openNotificationListenerSettings()
    }
}
