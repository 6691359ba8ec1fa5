/*
 * Tests the widget update path and the lifetime of the update work without the system usage
 * source. DayUsageRepository returns fixed durations per date, and useCases wraps it in the real
 * overview use cases. updateUsageWidgets is called with a fixed today, so the stored totals can be
 * checked per widget through Glance's preferences state. Further tests check the duration texts,
 * and check that the unique update work stays while any widget remains and is cancelled when the
 * last one is deleted. stopWork cancels all work after each test.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository
import ly.com.tahaben.usage_overview_domain.use_case.DeleteCacheForDay
import ly.com.tahaben.usage_overview_domain.use_case.GetUsageDataForDate
import ly.com.tahaben.usage_overview_domain.use_case.IsUsagePermissionGranted
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageWidgetUpdateTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fixed date keeps today and yesterday independent of when the test runs.
     */
    private val today = LocalDate.of(2024, 5, 6)

    /** Usage per day as the repository would report it. */
    private class DayUsageRepository(private val usage: Map<LocalDate, List<Long>>) : UsageRepository {
        // Each millis value becomes one app named by its index; a date missing from the map yields
        // an empty list.
        override suspend fun getUsageDataForDate(date: LocalDate) =
            usage[date].orEmpty().mapIndexed { index, millis ->
                UsageDurationDataItem("App $index", "com.example.app$index", millis, UsageDataItem.Category.OTHER)
            }

        override suspend fun deleteCacheForDay(date: LocalDate) = Unit
        override fun isUsagePermissionGranted() = true
    }

    private fun useCases(repository: UsageRepository) = UsageOverviewUseCases(
        getUsageDataForDate = GetUsageDataForDate(repository),
        deleteCacheForDay = DeleteCacheForDay(repository),
        isUsagePermissionGranted = IsUsagePermissionGranted(repository)
    )

    @After
    fun stopWork() {
        // Waits on the cancel result so scheduled work does not carry into the next test.
        WorkManager.getInstance(context).cancelAllWork().result.get()
    }

    private fun stateOf(glanceId: GlanceId): Preferences = runBlocking {
        // The widget's state is read as Preferences, the form the UsageWidget keys are looked up
        // in.
        getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)
    }

    @Test
    fun updateWritesTodaysAndYesterdaysTotalsIntoEveryWidget() = runBlocking {
        // Two widget ids are placed, so the update has to write into each of them.
        val widgets = placeWidgets(context, 1, 2)
        val repository = DayUsageRepository(
            mapOf(
                today to listOf(3_600_000L, 900_000L),
                today.minusDays(1) to listOf(1_800_000L)
            )
        )

        updateUsageWidgets(context, useCases(repository), today)

        widgets.forEach { widget ->
            assertEquals(4_500_000L, stateOf(widget)[UsageWidget.todayUsage])
            assertEquals(1_800_000L, stateOf(widget)[UsageWidget.yesterdayUsage])
        }
    }

    @Test
    fun aDayWithoutUsageCountsAsZero() = runBlocking {
        val widget = placeWidgets(context, 1).single()
        // Before any update the key is absent, so the value is null rather than zero.
        assertNull(stateOf(widget)[UsageWidget.todayUsage])

        updateUsageWidgets(context, useCases(DayUsageRepository(mapOf(today to listOf(60_000L)))), today)

        assertEquals(60_000L, stateOf(widget)[UsageWidget.todayUsage])
        // Yesterday is missing from the map, the repository returns an empty list, and the stored
        // total becomes 0.
        assertEquals(0L, stateOf(widget)[UsageWidget.yesterdayUsage])
    }

    @Test
    fun comparisonShowsYesterdayAndTheSignedDifference() {
        // 7_500_000 ms = 125 minutes = 2h 5m.
        assertEquals("2h 5m", formatUsageDuration(context, 7_500_000L))
        // Yesterday's 7_200_000 ms reads as 2h 0m, and 8_100_000 - 7_200_000 = 900_000 ms gives
        // +15 minutes, with the zero hours still shown.
        assertEquals(
            "Yesterday 2h 0m (+0h 15m)",
            formatComparisonWithYesterday(context, today = 8_100_000L, yesterday = 7_200_000L)
        )
        // 1_800_000 - 7_200_000 = -5_400_000 ms, shown with a minus sign as 1h 30m.
        assertEquals(
            "Yesterday 2h 0m (-1h 30m)",
            formatComparisonWithYesterday(context, today = 1_800_000L, yesterday = 7_200_000L)
        )
    }

    private fun scheduledWorkStates(): List<WorkInfo.State> {
        val workManager = WorkManager.getInstance(context)
        // The unique work name is written out here as a literal rather than taken from the worker.
        return workManager.getWorkInfosForUniqueWork("today_widget_update").get().map { it.state }
    }

    @Test
    fun removingOneOfTwoWidgetsKeepsTheUpdateWork() = runBlocking {
        // Only the first id is deleted, and the second stays placed.
        val (first, _) = placeWidgets(context, 1, 2)
        UsageWidgetUpdateWorker.schedule(WorkManager.getInstance(context))

        UsageWidget.onDelete(context, first)

        // Scheduling created one entry, and it must still be unfinished.
        assertFalse(scheduledWorkStates().single().isFinished)
    }

    @Test
    fun removingTheLastWidgetCancelsTheUpdateWork() = runBlocking {
        val widget = placeWidgets(context, 1).single()
        UsageWidgetUpdateWorker.schedule(WorkManager.getInstance(context))

        UsageWidget.onDelete(context, widget)

        // The one entry stays listed, with the state CANCELLED.
        assertEquals(listOf(WorkInfo.State.CANCELLED), scheduledWorkStates())
    }
}
