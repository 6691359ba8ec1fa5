package ly.com.tahaben.notification_filter_data.service

import android.app.Notification
import android.content.pm.PackageManager
import android.service.notification.StatusBarNotification
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ly.com.tahaben.core.R
import ly.com.tahaben.core.service.RunningServicesNotifier
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import javax.inject.Inject

/** The notification filter's listener: it takes the notifications of apps that are not exceptions. */
@AndroidEntryPoint
class NotificationService : Hilt_NotificationService() {

    @Inject
    lateinit var notificationFilterUseCases: NotificationFilterUseCases

    @Inject
    lateinit var runningServicesNotifier: RunningServicesNotifier

    /**
     * SupervisorJob keeps one failed save from cancelling the others; IO because each save writes
     * to the database.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onListenerConnected() {
        super.onListenerConnected()
        // Shows the stored switch state on connect rather than assuming the filter is on.
        showFilterRunning(notificationFilterUseCases.isNotificationFilterEnabled())
    }

    override fun onListenerDisconnected() {
        // The running indicator is turned off as soon as the listener loses its connection.
        showFilterRunning(false)
        super.onListenerDisconnected()
    }

    /**
     * With the filter on, a notification of any other app that is not an exception is removed from
     * the status bar and kept. Ongoing notifications (calls, music, downloads) are left alone.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        val isFilterEnabled = notificationFilterUseCases.isNotificationFilterEnabled()
        // The filter is switched in the app while the listener stays bound, so its state is
        // followed here.
        showFilterRunning(isFilterEnabled)
        // This app's own notifications and ongoing ones are never taken, even with the filter on.
        if (!isFilterEnabled ||
            sbn.packageName == packageName ||
            sbn.isOngoing ||
            notificationFilterUseCases.isPackageInNotificationException(sbn.packageName)
        ) {
            return
        }
        // Removed from the status bar at once; the item is built from sbn here, before the save
        // runs in the background.
        cancelNotification(sbn.key)
        val notificationItem = sbn.toNotificationItem()
        serviceScope.launch {
            notificationFilterUseCases.saveNotificationItem(notificationItem)
        }
    }

    override fun onDestroy() {
        // Any save still pending is cancelled along with the scope.
        serviceScope.cancel()
        super.onDestroy()
    }

    private fun showFilterRunning(isRunning: Boolean) {
        runningServicesNotifier.setFeatureRunning(R.string.active_feature_notification_filter, isRunning)
    }

    private fun StatusBarNotification.toNotificationItem(): NotificationItem {
        val extras = notification.extras
        // The notification key is the id, so a notification posted again under the same key
        // replaces the stored row.
        return NotificationItem(
            id = key,
            appName = appName(packageName),
            title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
            text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString(),
            time = postTime,
            packageName = packageName,
            intent = notification.contentIntent
        )
    }

    private fun appName(packageName: String): String? {
        return try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
