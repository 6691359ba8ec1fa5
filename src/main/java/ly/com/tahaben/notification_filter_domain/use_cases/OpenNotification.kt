package ly.com.tahaben.notification_filter_domain.use_cases

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import timber.log.Timber
import ly.com.tahaben.notification_filter_domain.model.NotificationItem

class OpenNotification(
    private val context: Context
) {
    /**
     * Sends the intent the notification would have opened. When there is none (it is kept in
     * memory only) or its sender has cancelled it, the app that posted the notification is
     * launched instead.
     */
    operator fun invoke(item: NotificationItem) {
        val pendingIntent = item.intent
        // A null intent means the notification was kept from before the process started.
        if (pendingIntent != null) {
            try {
                pendingIntent.send()
                // Skips the app launch once the original intent was sent.
                return
            } catch (e: PendingIntent.CanceledException) {
                // A cancelled intent falls through to launching the posting app.
                Timber.d("intent of notification ${item.id} was cancelled")
            }
        }
        // Does nothing when the package has no launch activity or is no longer installed.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(item.packageName) ?: return
        // NEW_TASK is needed because the context is not an Activity.
        context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
