package ly.com.tahaben.notification_filter_domain.util

/**
 * The platform side of the filter: listener access and binding.
 */
interface ServiceUtil {

    /** Whether the user has granted this app notification-listener access. */
    fun isNotificationServiceEnabled(): Boolean

    /** Turns the filter on and asks the system to bind the notification listener service. */
    fun startNotificationService()

    /** Opens the system screen where notification-listener access is granted. */
    fun openNotificationListenerSettings()
}
