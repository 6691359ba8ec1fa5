package ly.com.tahaben.notification_filter_data.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.service.notification.NotificationListenerService
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil

class ServiceUtilImpl(
    private val context: Context,
    private val preferences: Preferences
) : ServiceUtil {

    /**
     * Must stay equal to the listener service's class name, since access is detected by matching
     * this component against the system's list.
     */
    private val serviceComponent = ComponentName(context.packageName, NOTIFICATION_SERVICE_CLASS)

    /**
     * Reads the colon-separated list of granted listener components that the system keeps in
     * Settings.Secure and looks for this app's service in it.
     */
    override fun isNotificationServiceEnabled(): Boolean {
        // The setting is null when no app holds listener access, which counts as not granted.
        val enabledListeners = Settings.Secure.getString(
            context.contentResolver,
            ENABLED_NOTIFICATION_LISTENERS
        ) ?: return false
        // Entries are flattened component names; comparing unflattened ComponentNames also matches
        // the short form "package/.Class", and an empty entry unflattens to null and never
        // matches.
        return enabledListeners.split(':').any {
            ComponentName.unflattenFromString(it) == serviceComponent
        }
    }

    /**
     * The system binds the listener itself once access is granted; a rebind is only asked for when
     * it is, since it cannot bind the service otherwise.
     */
    override fun startNotificationService() {
        // Stored before the check, so the filter counts as on even while access is still missing.
        preferences.setServiceState(true)
        if (isNotificationServiceEnabled()) {
            // Asks the system to bind this listener again once access is granted.
            NotificationListenerService.requestRebind(serviceComponent)
        }
    }

    override fun openNotificationListenerSettings() {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"
        const val NOTIFICATION_SERVICE_CLASS =
            "ly.com.tahaben.notification_filter_data.service.NotificationService"
    }
}
