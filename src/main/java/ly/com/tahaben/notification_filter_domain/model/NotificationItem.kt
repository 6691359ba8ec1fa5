package ly.com.tahaben.notification_filter_domain.model

import android.app.PendingIntent

/**
 * A notification the filter held back. [time] is when it was posted, in epoch milliseconds, and
 * [packageName] the app that posted it. [intent] is what tapping the notification would have
 * opened; it lives only in memory, so it is null for notifications kept from before the app
 * process started.
 */
data class NotificationItem(
    val id: String,
    val appName: String?,
    val title: String?,
    val text: String?,
    val time: Long,
    val packageName: String,
    val intent: PendingIntent? = null
)
