/*
 * Drives the notification listener service under Robolectric, with its use cases taken from the
 * built service itself. Each post adds a notification to the shadow's active list, passes the
 * matching StatusBarNotification to onNotificationPosted, and then reports whether the
 * notification is still active, which is false when the service cancelled it. The tests then check
 * what the use cases stored. They cover the filter being on, the filter being off, an app in the
 * exception list, the app's own notifications and ongoing notifications. The last test checks that
 * the running-feature notification is shown on connect only while the filter is on, and removed on
 * disconnect.
 */
package ly.com.tahaben.notification_filter_data.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The listener's decisions, on the service as the app's Hilt graph injects it. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * create() runs the service's onCreate, so its injected members are ready before any test uses
     * them.
     */
    private val service = Robolectric.buildService(NotificationService::class.java).create().get()
    /**
     * The tests enable the filter and add exceptions through the same use cases the service reads.
     */
    private val useCases = service.notificationFilterUseCases
    /**
     * The shadow lets the test add active notifications as if the system had posted them.
     */
    private val listener = shadowOf(service)

    private fun notification(ongoing: Boolean = false): Notification {
        // The title and text here are the values the first test expects to find in the stored
        // item.
        return Notification.Builder(context, "chat")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("Lunch?")
            .setContentText("Are you free at noon")
            .setOngoing(ongoing)
            .build()
    }

    /** Posts [notification] of [packageName] to the listener; returns whether it is still shown. */
    private fun post(packageName: String, notification: Notification = notification()): Boolean {
        // Id 1 is the same for every post; the shadow returns the key that identifies this
        // notification.
        val key = listener.addActiveNotification(packageName, 1, notification)
        // single throws if the key matches no active notification, or more than one.
        service.onNotificationPosted(service.activeNotifications.single { it.key == key })
        // False means the service cancelled the notification while handling it.
        return service.activeNotifications.any { it.key == key }
    }

    /**
     * runBlocking reads the stored list's current size from ordinary, non-suspending tests.
     */
    private fun storedCount() = runBlocking { useCases.getNotificationsList().first().size }

    @Test
    fun filterOnTakesAndKeepsAnotherAppsNotification() = runBlocking {
        useCases.setNotificationFilterEnabled(true)

        // With the filter on, another app's notification is expected to be removed from the shade.
        assertEquals(false, post("com.example.chat"))

        // first waits until a non-empty list is emitted; the 5_000 ms timeout makes the test fail
        // instead of hanging if nothing is ever stored.
        val stored = withTimeout(5_000) {
            useCases.getNotificationsList().first { it.isNotEmpty() }
        }.single()
        assertEquals("com.example.chat", stored.packageName)
        assertEquals("Lunch?", stored.title)
        assertEquals("Are you free at noon", stored.text)
    }

    @Test
    fun exceptionAppsNotificationStays() {
        useCases.setNotificationFilterEnabled(true)
        // The same package is then posted, so only the exception keeps it shown.
        useCases.addPackageToNotificationException("com.example.chat")

        assertTrue(post("com.example.chat"))
        assertEquals(0, storedCount())
    }

    @Test
    fun filterOffTakesNothing() {
        // Nothing enabled the filter in this test, so the notification is expected to stay and
        // nothing to be stored.
        assertTrue(post("com.example.chat"))
        assertEquals(0, storedCount())
    }

    @Test
    fun ownAndOngoingNotificationsStay() {
        useCases.setNotificationFilterEnabled(true)

        // A notification from the app's own package must stay, even with the filter on.
        assertTrue(post(context.packageName))
        // An ongoing notification from another app must also stay.
        assertTrue(post("com.example.music", notification(ongoing = true)))
        assertEquals(0, storedCount())
    }

    @Test
    fun runningNotificationFollowsTheConnectionWithTheFilterOn() {
        // The shadow NotificationManager records every notification posted through it, so the test
        // can look for the running one.
        val notificationManager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The running notification is recognised by its text containing this string.
        val runningText = context.getString(R.string.active_feature_notification_filter)
        fun isShown() = notificationManager.allNotifications.any {
            it.extras.getCharSequence(Notification.EXTRA_TEXT)?.contains(runningText) == true
        }

        // Connecting while the filter is off is expected to post nothing.
        service.onListenerConnected()
        assertEquals(false, isShown())

        useCases.setNotificationFilterEnabled(true)
        service.onListenerConnected()
        assertTrue(isShown())

        // Disconnecting is expected to remove the running notification again.
        service.onListenerDisconnected()
        assertEquals(false, isShown())
    }
}
