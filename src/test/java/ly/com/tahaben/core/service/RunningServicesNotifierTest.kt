/*
 * Checks that RunningServicesNotifier keeps one notification naming the features still running,
 * and removes it once none runs. The test turns on two features and turns one off again. It reads
 * the single posted notification's text, then turns the last feature off.
 */
package ly.com.tahaben.core.service

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RunningServicesNotifierTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Test
    fun notificationNamesRunningFeaturesAndGoesWhenNoneRuns() {
        val notifier = RunningServicesNotifier(context)

        notifier.setFeatureRunning(R.string.active_feature_grayscale, true)
        notifier.setFeatureRunning(R.string.active_feature_notification_filter, true)
        notifier.setFeatureRunning(R.string.active_feature_grayscale, false)

        // single() fails if more than one notification was posted. So turning on a second feature
        // must update the existing notification, not add another.
        val shown = notifications.allNotifications.single()
        assertEquals(
            context.getString(R.string.active_feature_notification_filter),
            shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        )
        notifier.setFeatureRunning(R.string.active_feature_notification_filter, false)
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
