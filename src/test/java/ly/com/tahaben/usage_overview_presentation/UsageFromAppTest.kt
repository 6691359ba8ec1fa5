/*
 * Drives the usage screens through the real MainActivity under Robolectric, with usage events and
 * usage access set through shadows. Each test grants access, adds foreground sessions as pairs of
 * resume and pause events, and launches the activity. It then waits on Compose text, because usage
 * loads after the first frame. The tests cover the widget's deep link to a date, opening today
 * from the main screen, deleting a saved day so that it is read again, and the settings switch
 * that schedules and cancels the caching work while storing the choice in the app's own
 * preferences.
 */
package ly.com.tahaben.usage_overview_presentation

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ly.com.tahaben.core.R
import ly.com.tahaben.farhan.MainActivity
import ly.com.tahaben.farhan.di.AppModule
import ly.com.tahaben.usage_overview_data.preferences.DefaultPreferences
import ly.com.tahaben.usage_overview_data.repository.WorkerRepositoryImpl.Companion.USAGE_CACHE_WORK_NAME
import ly.com.tahaben.usage_overview_presentation.components.toDisplayString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class UsageFromAppTest {

    /**
     * An empty rule launches no activity itself; it finds the Compose content of whichever
     * activity ActivityScenario starts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Resolves strings from the app's resources, so the finders match the texts in the locale the
     * test runs with.
     */
    private fun text(id: Int) = context.getString(id)

    /**
     * With MODE_ALLOWED for this uid and package, the screens read the planted events instead of
     * asking for access.
     */
    private fun grantUsageAccess() {
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    @Test
    fun theWidgetsDeepLinkOpensTheUsageOfItsDate() {
        grantUsageAccess()
        val date = LocalDate.of(2024, 5, 6)
        val tenOClock = date.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val stats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        stats.addEvent("com.example.chat", tenOClock, UsageEvents.Event.ACTIVITY_RESUMED)
        // 2 * 3_600_000 ms after 10:00 gives a two-hour session, which the screen shows as "2h
        // 0m".
        stats.addEvent("com.example.chat", tenOClock + 2 * 3_600_000, UsageEvents.Event.ACTIVITY_PAUSED)
        // The deep link carries the date in ISO form (2024-05-06 here, from LocalDate's toString),
        // and setClass aims the VIEW intent at MainActivity directly.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://${context.packageName}/usage/$date"))
            .setClass(context, MainActivity::class.java)
        // use closes the scenario when the block ends, which finishes the activity.
        ActivityScenario.launch<MainActivity>(intent).use {
            // The date header is checked at once, while the duration is waited for because it
            // appears only after loading.
            compose.onNodeWithText(date.toDisplayString()).assertExists()
            compose.waitUntilAtLeastOneExists(hasText("2h 0m"), 5_000)
        }
    }

    @Test
    fun mainScreenOpensTodaysUsage() {
        grantUsageAccess()
        ActivityScenario.launch(MainActivity::class.java).use {
            // performScrollTo comes first because the button may lie below the visible area.
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.usage)).performClick()
            compose.onNodeWithText(text(R.string.today)).assertExists()
        }
    }

    private fun openUsage() {
        compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.usage)).performClick()
    }

    /**
     * Adds one session of [minutes] that starts on the hour; the 60_000L literal keeps the
     * multiplication in Long.
     */
    private fun addSession(packageName: String, date: LocalDate, hour: Int, minutes: Int) {
        val start = date.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val stats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        stats.addEvent(packageName, start, UsageEvents.Event.ACTIVITY_RESUMED)
        stats.addEvent(packageName, start + minutes * 60_000L, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    @Test
    fun menuDeletesTheSavedDayAndReadsItAgain() {
        grantUsageAccess()
        val yesterday = LocalDate.now().minusDays(1)
        addSession("com.example.chat", yesterday, 12, 30)
        ActivityScenario.launch(MainActivity::class.java).use {
            openUsage()
            // The usage screen opens on today, so one step back reaches yesterday.
            compose.onNodeWithContentDescription(text(R.string.previous_day)).performClick()
            compose.waitUntilAtLeastOneExists(hasText("30m"), 5_000)
            // Yesterday is saved whole now, so a later event shows only once the day is deleted.
            addSession("com.example.chat", yesterday, 13, 20)

            compose.onNodeWithContentDescription(text(R.string.drop_down_menu)).performClick()
            compose.onNodeWithText(text(R.string.delete_cache_for_day)).performClick()
            compose.onNodeWithText(text(R.string.confirm)).performClick()

            // 30 + 20 minutes gives "50m" only if, after the deletion, the day is read again from
            // the system events.
            compose.waitUntilAtLeastOneExists(hasText("50m"), 5_000)
        }
    }

    @Test
    fun usageSettingsFromTheMenuScheduleAndCancelTheCaching() {
        grantUsageAccess()
        // Reads the same SharedPreferences that the app uses, so the flag written through the
        // screen is visible here.
        val preferences = DefaultPreferences(AppModule.provideSharedPreferences(context as Application))
        // single() requires exactly one entry under the unique name each time the work is read.
        fun cachingWork() = WorkManager.getInstance(context)
            .getWorkInfosForUniqueWork(USAGE_CACHE_WORK_NAME).get(10, TimeUnit.SECONDS).single()
        ActivityScenario.launch(MainActivity::class.java).use {
            openUsage()
            compose.onNodeWithContentDescription(text(R.string.drop_down_menu)).performClick()
            compose.onNodeWithText(text(R.string.usage_settings)).performClick()
            val label = text(R.string.auto_cache_usage_data)
            // The switch must start off before the first click.
            compose.onNode(isToggleable()).assertIsOff()

            // The clicks go to the label text; the switch state checked after each click shows
            // that the click reaches the toggle.
            compose.onNodeWithText(label).performClick()
            compose.onNode(isToggleable()).assertIsOn()
            assertTrue(preferences.isCachingEnabled())
            assertFalse(cachingWork().state.isFinished)

            compose.onNodeWithText(label).performClick()
            compose.onNode(isToggleable()).assertIsOff()
            assertFalse(preferences.isCachingEnabled())
            // After the second click the work is still listed, with the state CANCELLED, so
            // single() still finds it.
            assertEquals(WorkInfo.State.CANCELLED, cachingWork().state)
        }
    }
}
