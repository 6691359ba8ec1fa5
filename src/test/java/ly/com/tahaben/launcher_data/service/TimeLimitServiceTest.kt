/*
 * Drives TimeLimitService under Robolectric with a fixed Clock and fake usage events to check its
 * notifications and the overlay it puts over an app that is past its daily limit. startService
 * grants usage access and the overlay permission, builds the service, pins its clock, stores a
 * 30-minute limit for FEED and adds FEED to the time-limit white list. The helpers then advance
 * the paused main looper in 5-second steps so the service's periodic check can run. Whether an app
 * is covered is read from the window manager shadow's views, and the overlay's texts and Leave
 * button are reached through the compose rule.
 */
package ly.com.tahaben.launcher_data.service

import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.WindowManagerImpl
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.launcher_domain.model.TimeLimit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/** The time limiter's service as the app's Hilt graph injects it. */
@RunWith(RobolectricTestRunner::class)
class TimeLimitServiceTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The system zone is used throughout, so at() and the service's clock agree on what today's
     * hours mean.
     */
    private val zone = ZoneId.systemDefault()
    private val today = LocalDate.now(zone)
    private val usageStats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    private val windowManager: ShadowWindowManagerImpl =
        Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE) as WindowManagerImpl)

    /**
     * Epoch milliseconds for hour:minute today in that zone; at(12, 0), for example, is today's
     * noon, and both the events and the clocks use this scale.
     */
    private fun at(hour: Int, minute: Int) =
        today.atTime(LocalTime.of(hour, minute)).atZone(zone).toInstant().toEpochMilli()

    /**
     * Records one usage event of the given type at that time today in the usage-stats shadow.
     */
    private fun event(packageName: String, hour: Int, minute: Int, type: Int) =
        usageStats.addEvent(packageName, at(hour, minute), type)

    /**
     * A service whose clock stands at noon today, with usage access and the overlay allowed, and
     * [FEED] limited to 30 minutes a day.
     */
    private fun startService(): TimeLimitService {
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED
        )
        ShadowSettings.setCanDrawOverlays(true)
        // The clock is set after create(), so it only governs checks that run after this point.
        val service = Robolectric.buildService(TimeLimitService::class.java).create().get()
        service.clock = Clock.fixed(Instant.ofEpochMilli(at(12, 0)), zone)
        // runBlocking makes the stored limit complete before the service is returned.
        runBlocking {
            // 30 * 60 000 = 1 800 000 ms, which is FEED's 30-minute daily limit.
            service.timeLimitUseCases.addTimeLimitToDb(TimeLimit(FEED, 30 * 60_000L))
        }
        service.timeLimitUseCases.addPackageToTimeLimitWhiteList(FEED)
        return service
    }

    /** Lets the service check the foreground app every few seconds until [condition] holds. */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 30 real seconds by throwing IllegalStateException from check, because
        // each loop moves fake time while the limit is read on another thread.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            runChecks(1)
        }
    }

    /** Lets the service check the foreground app [times] times. */
    private fun runChecks(times: Int) {
        repeat(times) {
            // idleFor moves the paused main looper's clock by 5 seconds and runs whatever falls
            // due, so a check scheduled within that window can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            // The stored limit is read off the main thread.
            Thread.sleep(50)
            // A second idle runs whatever the off-thread read posted back to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Any view the window manager holds counts as the overlay.
     */
    private fun isCovered() = windowManager.views.isNotEmpty()

    @Test
    fun runsInTheForegroundAndTellsTheRunningServicesNotification() {
        val systemNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationManager = shadowOf(systemNotificationManager)
        val runningText = context.getString(R.string.active_feature_time_limiter)
        // The limiter's switch stays off, so only the service can name it in the notification.
        fun isRunningShown() = notificationManager.allNotifications.any {
            // A notification counts only if it is on the running-services channel and its text
            // contains the time limiter's name.
            it.channelId == context.getString(R.string.running_services_channel_id) &&
                    it.extras.getCharSequence(Notification.EXTRA_TEXT)?.contains(runningText) == true
        }

        // Only onCreate runs here; the controller is kept so the service can be destroyed later in
        // the test.
        val controller = Robolectric.buildService(TimeLimitService::class.java).create()

        // The service must be in the foreground with a notification on the time-limit channel, and
        // that channel must exist under its expected name.
        val foreground = shadowOf(controller.get()).lastForegroundNotification
        val channelId = context.getString(R.string.time_limit_notification_channel)
        assertEquals(channelId, foreground.channelId)
        assertEquals(
            context.getString(R.string.time_limiter_notification_channel_name),
            systemNotificationManager.getNotificationChannel(channelId).name
        )
        assertTrue(isRunningShown())

        // Once onDestroy has run, no running-services notification may still name the limiter.
        controller.destroy()
        assertFalse(isRunningShown())
    }

    @Test
    fun appIsCoveredOncePastItsLimitAndUncoveredWhenAnAppWithoutALimitIsInFront() {
        // 3 hours of an app without a limit, then 20 minutes of the one limited to 30, and again
        // since 11:45.
        event(MAPS, 6, 0, UsageEvents.Event.ACTIVITY_RESUMED)
        event(MAPS, 9, 0, UsageEvents.Event.ACTIVITY_PAUSED)
        event(FEED, 10, 0, UsageEvents.Event.ACTIVITY_RESUMED)
        event(FEED, 10, 20, UsageEvents.Event.ACTIVITY_PAUSED)
        event(FEED, 11, 45, UsageEvents.Event.ACTIVITY_RESUMED)
        val service = startService()

        // At 11:50 FEED has 20 minutes from 10:00 to 10:20 plus 5 since 11:45, 25 in all, which is
        // under its 30, so three checks must leave it uncovered.
        service.clock = Clock.fixed(Instant.ofEpochMilli(at(11, 50)), zone)
        runChecks(3)
        assertFalse(isCovered())

        // At 12:00 the total is 20 + 15 = 35 minutes, which is over 30, so a check must add the
        // overlay.
        service.clock = Clock.fixed(Instant.ofEpochMilli(at(12, 0)), zone)
        waitFor { isCovered() }
        compose.onNodeWithText(context.getString(R.string.time_is_up)).assertExists()
        val messages = context.resources.getStringArray(R.array.time_up_messages)
        // Exactly one message from the time-up array is on screen, so the overlay shows a single
        // message from that array.
        assertEquals(1, messages.count { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })

        // These events are dated 11:50, before the clock's 12:00, so MAPS, which has no limit, is
        // now in front and the overlay must be removed.
        event(FEED, 11, 50, UsageEvents.Event.ACTIVITY_PAUSED)
        event(MAPS, 11, 50, UsageEvents.Event.ACTIVITY_RESUMED)
        waitFor { !isCovered() }
    }

    @Test
    fun leaveGoesHomeAndUncoversTheApp() {
        // Resumed at 11:00 with no pause, FEED has 60 minutes of use by the service's noon clock,
        // twice its limit, so the overlay comes up during the first checks.
        event(FEED, 11, 0, UsageEvents.Event.ACTIVITY_RESUMED)
        startService()
        waitFor { isCovered() }

        compose.onNodeWithText(context.getString(R.string.leave)).performClick()

        // Leave must start the home intent, MAIN with CATEGORY_HOME, from the application context
        // and also remove the overlay.
        val home = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(isCovered())
    }

    private companion object {
        const val FEED = "com.example.feed"
        const val MAPS = "com.example.maps"
    }
}
