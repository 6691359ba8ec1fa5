/*
 * Tests UsageRepositoryImpl against Robolectric's UsageStatsManager, package manager and app ops,
 * using FakeUsageDao as the cache and a clock fixed at noon UTC on today. Helpers turn a date and
 * time into UTC instants, add resume and pause events in pairs, and install packages with a label,
 * a category and optionally a home activity. The tests cover per-app totals with names and
 * categories, sessions that cross the day's edges, and caching of past days but not today. They
 * also cover two events in the same millisecond, deleting one day's cache, and the usage
 * permission.
 */
package ly.com.tahaben.usage_overview_data.repository

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneOffset
import kotlin.math.abs
import kotlinx.coroutines.test.runTest
import ly.com.tahaben.usage_overview_data.FakeUsageDao
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem.Category
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val usageStats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
    private val today = LocalDate.of(2024, 3, 10)
    private val yesterday = today.minusDays(1)
    /**
     * Everything is in UTC and the clock stands at 12:00 on today. So a session still open counts
     * up to noon, and only yesterday is a past day.
     */
    private val clock = Clock.fixed(at(today, "12:00"), ZoneOffset.UTC)
    private val dao = FakeUsageDao()
    /**
     * The DAO is kept as a field so tests can inspect the cached rows and update times directly.
     */
    private val repository = UsageRepositoryImpl(context, dao, clock)

    private fun at(date: LocalDate, time: String): Instant =
        LocalDateTime.of(date, LocalTime.parse(time)).toInstant(ZoneOffset.UTC)

    private fun session(packageName: String, date: LocalDate, from: String, to: String) {
        // Each session is a resume at its start and a pause at its end, both in epoch
        // milliseconds.
        usageStats.addEvent(packageName, at(date, from).toEpochMilli(), UsageEvents.Event.ACTIVITY_RESUMED)
        usageStats.addEvent(packageName, at(date, to).toEpochMilli(), UsageEvents.Event.ACTIVITY_PAUSED)
    }

    /**
     * With home set, the package also gets an activity filtering MAIN with the HOME and DEFAULT
     * categories. The first test then expects the LAUNCHER category for it, even though its
     * ApplicationInfo category is undefined.
     */
    private fun install(packageName: String, label: String, category: Int, home: Boolean = false) {
        val pm = shadowOf(context.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                this.category = category
            }
        })
        if (home) {
            val component = ComponentName(packageName, "$packageName.Home")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
    }

    private fun minutes(n: Long) = n * 60_000

    @Test
    fun addsUpEachAppsForegroundTimeWithNameAndCategory() = runTest {
        install("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        install("com.example.maps", "Maps", ApplicationInfo.CATEGORY_MAPS)
        install("com.example.home", "Home", ApplicationInfo.CATEGORY_UNDEFINED, home = true)
        session("com.example.chat", today, "08:00", "08:30")
        session("com.example.maps", today, "09:00", "09:10")
        session("com.example.chat", today, "10:00", "10:05")
        session("com.example.home", today, "10:05", "10:06")
        // A configuration change is neither a resume nor a pause, so it must not add to the maps
        // total.
        usageStats.addEvent("com.example.maps", at(today, "10:30").toEpochMilli(), UsageEvents.Event.CONFIGURATION_CHANGE)
        // com.example.gone is never installed, so it is expected with its package name as its name
        // and Category.OTHER.
        session("com.example.gone", today, "11:00", "11:02")

        val usage = repository.getUsageDataForDate(today)

        // Chat adds 30 + 5 = 35 minutes from two sessions. The expected list runs from the longest
        // total to the shortest: 35, 10, 2, 1.
        assertEquals(
            listOf(
                UsageDurationDataItem("Chat", "com.example.chat", minutes(35), Category.SOCIAL),
                UsageDurationDataItem("Maps", "com.example.maps", minutes(10), Category.MAPS),
                UsageDurationDataItem("com.example.gone", "com.example.gone", minutes(2), Category.OTHER),
                UsageDurationDataItem("Home", "com.example.home", minutes(1), Category.LAUNCHER)
            ),
            usage
        )
    }

    @Test
    fun countsSessionsThatCrossTheEdgesOfTheDay() = runTest {
        // In the foreground since before midnight, and again since 11:50 until now (12:00).
        usageStats.addEvent("com.example.reader", at(today, "00:15").toEpochMilli(), UsageEvents.Event.ACTIVITY_PAUSED)
        usageStats.addEvent("com.example.reader", at(today, "11:50").toEpochMilli(), UsageEvents.Event.ACTIVITY_RESUMED)

        // A pause with no earlier resume counts from midnight: 00:00 to 00:15 is 15 minutes. The
        // open session from 11:50 to the clock's 12:00 adds 10, for 25 in all.
        val usage = repository.getUsageDataForDate(today)

        assertEquals(minutes(25), usage.single().usageDurationInMilli)
    }

    @Test
    fun pastDayIsReadFromTheCacheOnceCachedWhileTodayIsReadFresh() = runTest {
        session("com.example.chat", yesterday, "20:00", "20:40")
        session("com.example.chat", today, "08:00", "08:20")
        // Reading yesterday caches its events and records an update time for the day, which the
        // check on dao.days confirms. Today is read once as well.
        val first = repository.getUsageDataForDate(yesterday)
        repository.getUsageDataForDate(today)
        assertEquals(minutes(40), first.single().usageDurationInMilli)
        assertNotNull(dao.days[yesterday])

        // These sessions are added after yesterday was cached. Yesterday's extra 30 minutes must
        // not appear, while today's 30 join the earlier 20 to give 50.
        session("com.example.chat", yesterday, "21:00", "21:30")
        session("com.example.chat", today, "09:00", "09:30")

        assertEquals(first, repository.getUsageDataForDate(yesterday))
        assertEquals(minutes(50), repository.getUsageDataForDate(today).single().usageDurationInMilli)
    }

    @Test
    fun keepsBothEventsWhenOneAppLeavesAsAnotherArrivesInTheSameMillisecond() = runTest {
        // Chat pauses at 20:40 in the same millisecond that maps resumes.
        session("com.example.chat", yesterday, "20:00", "20:40")
        session("com.example.maps", yesterday, "20:40", "20:45")
        // The first read fills the cache, so the second read below comes from the DAO.
        repository.getUsageDataForDate(yesterday)

        val cached = repository.getUsageDataForDate(yesterday)

        // The fake keys rows by usage_timestamp. Four rows therefore mean the two 20:40 events
        // were stored under different key values that still match the same absolute time.
        assertEquals(4, dao.rows.size)
        // Read back from the cache, the totals are still 40 and 5 minutes, in that order.
        assertEquals(listOf(minutes(40), minutes(5)), cached.map { it.usageDurationInMilli })
    }

    @Test
    fun deletingADaysCacheRemovesItsEventsAndItsUpdateTime() = runTest {
        session("com.example.chat", yesterday, "20:00", "20:40")
        session("com.example.chat", today, "08:00", "08:20")
        repository.getUsageDataForDate(yesterday)
        repository.getUsageDataForDate(today)

        // Only yesterday is deleted; today's rows and update time must stay.
        repository.deleteCacheForDay(yesterday)

        assertNull(dao.days[yesterday])
        assertNotNull(dao.days[today])
        // Today's two events remain, and every key's absolute value is at or after today's
        // midnight.
        assertEquals(2, dao.rows.size)
        assertTrue(dao.rows.keys.all { abs(it) >= at(today, "00:00").toEpochMilli() })
        // The next read goes to the system again.
        session("com.example.chat", yesterday, "21:00", "21:30")
        // The system now holds both of yesterday's sessions: 40 + 30 = 70 minutes.
        assertEquals(minutes(70), repository.getUsageDataForDate(yesterday).single().usageDurationInMilli)
    }

    @Test
    fun usagePermissionFollowsTheAppOpsMode() {
        val appOps = shadowOf(context.getSystemService(AppOpsManager::class.java))
        // MODE_IGNORED for this uid and package makes the check fail, and MODE_ALLOWED below makes
        // it pass.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_IGNORED)
        assertFalse(repository.isUsagePermissionGranted())

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(repository.isUsagePermissionGranted())
    }
}
