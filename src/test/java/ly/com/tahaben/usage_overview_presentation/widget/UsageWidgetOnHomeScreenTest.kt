package ly.com.tahaben.usage_overview_presentation.widget

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.farhan.FarhanApplication
import ly.com.tahaben.farhan.MainActivity
import ly.com.tahaben.usage_overview_data.runWorkerFromAppFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A widget placed on the home screen through the app's receiver, configured, kept current by the
 * update work as the app's worker factory builds it, and drawn by Glance into the launcher's view.
 */
@RunWith(RobolectricTestRunner::class)
class UsageWidgetOnHomeScreenTest {

    private val app: FarhanApplication = ApplicationProvider.getApplicationContext()
    /** Glance keeps a session per widget id for the whole process, so each test places its own. */
    private val widgetId = nextWidgetId++
    private val widgetManager = shadowOf(AppWidgetManager.getInstance(app))

    /**
     * Glance draws through WorkManager, which is one per process and keeps the application of the
     * test that set it up: each test here gets one of its own, set up as the app configures it.
     */
    @Before
    fun useTheAppsWorkManager() = WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))

    /**
     * Clears the delegate so a later test doesn't get this test's WorkManager.
     */
    @After
    fun restoreWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun millis(date: LocalDate, hour: Int) =
        date.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun session(packageName: String, from: Long, to: Long) {
        val stats = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        stats.addEvent(packageName, from, UsageEvents.Event.ACTIVITY_RESUMED)
        stats.addEvent(packageName, to, UsageEvents.Event.ACTIVITY_PAUSED)
    }

    /**
     * Waits up to 8 seconds, moving the main looper's clock 50 ms at a time. It returns even if
     * the condition never held, so callers assert afterwards.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 8_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every TextView, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Empty until Glance has drawn a view for the widget.
     */
    private fun shownTexts(): List<String> = widgetManager.getViewFor(widgetId)?.let(::texts).orEmpty()

    /** Places and configures the widget, then runs the update work and waits for the drawing. */
    private fun placeConfiguredWidgetAndUpdate(): Long {
        val glanceId = placeWidgets(app, widgetId).single()
        runBlocking {
            updateAppWidgetState(app, glanceId) {
                // Settings are stored under their enum names.
                it[UsageWidget.themeColors] = ThemeColors.Vibrant.name
                it[UsageWidget.uiMode] = UIModeAppearance.DARK_MODE.name
                it[UsageWidget.style] = WidgetStyle.Horizontal.name
                it[UsageWidget.vsYesterday] = true
            }
        }
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        // Yesterday's session runs from 10:00 for 5_400_000 ms, which is 90 minutes.
        session("com.example.chat", millis(yesterday, 10), millis(yesterday, 10) + 5_400_000)
        // Today's session starts at midnight and lasts up to 43 minutes, no later than now.
        val todayStart = millis(today, 0)
        // 2_580_000 ms is 43 minutes. At 00:10:00 the session would instead be 600_000 - 1_000 =
        // 599_000 ms, ending one second before now.
        val todayUsage = minOf(2_580_000L, System.currentTimeMillis() - todayStart - 1_000)
        session("com.example.chat", todayStart, todayStart + todayUsage)

        runBlocking { runWorkerFromAppFactory(app, UsageWidgetUpdateWorker::class.java) }

        // The update is finished once today's duration appears in the widget.
        idleUntil { formatUsageDuration(app, todayUsage) in shownTexts() }
        return todayUsage
    }

    /**
     * Finds the first view with a click listener, depth first.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }

    @Test
    fun widgetShowsTodaysUsageComparedWithYesterday() {
        val todayUsage = placeConfiguredWidgetAndUpdate()

        val shown = shownTexts()
        assertTrue(shown.toString(), formatUsageDuration(app, todayUsage) in shown)
        assertTrue(shown.toString(), formatComparisonWithYesterday(app, todayUsage, 5_400_000) in shown)
    }

    @Test
    fun tappingTheWidgetOpensTheUsageOfToday() {
        placeConfiguredWidgetAndUpdate()

        clickable(widgetManager.getViewFor(widgetId)!!)!!.performClick()
        val started = shadowOf(app)
        idleUntil { started.peekNextStartedActivity() != null }

        val intent = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // This is the same deep-link form the app resolves to a day's usage.
        assertEquals("app://${app.packageName}/usage/${LocalDate.now()}", intent.dataString)
    }

    private companion object {
        /**
         * Shared by all instances of the test class, so every test gets a new widget id.
         */
        var nextWidgetId = 100
    }
}
