/*
 * Tracks the running features as a set of string resource ids and mirrors that set into one
 * ongoing notification. setFeatureRunning changes the set under the instance lock and rebuilds the
 * notification only when the set really changed. An empty set cancels the notification instead.
 */
package ly.com.tahaben.core.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import ly.com.tahaben.core.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps one ongoing notification that names the features running now (the active_feature_* strings);
 * it is removed when none runs.
 */
@Singleton
class RunningServicesNotifier @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The set keeps insertion order, so the text lists features in the order they started, and
     * each feature appears once.
     */
    private val runningFeatures = linkedSetOf<Int>()

    @Synchronized
    fun setFeatureRunning(@StringRes feature: Int, running: Boolean) {
        // add and remove return false for a repeated or unknown id, so reporting the same state
        // twice does not repost.
        val changed = if (running) runningFeatures.add(feature) else runningFeatures.remove(feature)
        if (changed) update()
    }

    private fun update() {
        if (runningFeatures.isEmpty()) {
            notificationManager.cancel(NOTIFICATION_ID)
            return
        }
        val channelId = context.getString(R.string.running_services_channel_id)
        // Channels exist from Android 8 on; creating a channel that already exists only updates
        // its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.running_services_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = context.getString(R.string.running_services_channel_description) }
            notificationManager.createNotificationChannel(channel)
        }
        // Each id is resolved to its string, so two running features give "first, second".
        val features = runningFeatures.joinToString(", ") { context.getString(it) }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.running_services_notification_title))
            .setContentText(features)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        // The fixed id makes each update replace the same notification, and the only-alert-once
        // flag keeps replacements silent.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val NOTIFICATION_ID = 7301
    }
}
