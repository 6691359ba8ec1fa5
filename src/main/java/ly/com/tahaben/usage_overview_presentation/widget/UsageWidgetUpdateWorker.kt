package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases

/**
 * Keeps the usage widgets current: it reads today's and yesterday's total usage and hands them to
 * every placed widget. Built by the app's worker factory, which passes the use cases.
 */
class UsageWidgetUpdateWorker(
    context: Context,
    params: WorkerParameters,
    private val usageOverviewUseCases: UsageOverviewUseCases
) : CoroutineWorker(context, params) {

    /**
     * The date is taken when the run starts, so a run after midnight reports the new day. An
     * exception thrown by the update ends the run without reporting success.
     */
    override suspend fun doWork(): Result {
        updateUsageWidgets(applicationContext, usageOverviewUseCases, LocalDate.now())
        return Result.success()
    }

    companion object {
        /**
         * The unique work name; [cancelExistingWorkers] cancels the work by the same name.
         */
        const val WORK_NAME = "today_widget_update"

        /**
         * Runs the update every 15 minutes, the shortest period WorkManager allows. UPDATE keeps
         * work that is already scheduled on its schedule and takes the new request's settings.
         */
        fun schedule(workManager: WorkManager) {
            // There are no constraints, so the run does not wait for charging or a network.
            val request = PeriodicWorkRequestBuilder<UsageWidgetUpdateWorker>(15, TimeUnit.MINUTES)
                .build()
            workManager.enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.UPDATE,
                request
            )
        }
    }
}

/**
 * Writes the total usage of [today] and of the day before, in milliseconds, into the state of each
 * placed usage widget and redraws them. Nothing is read while no widget is placed.
 */
internal suspend fun updateUsageWidgets(
    context: Context,
    usageOverviewUseCases: UsageOverviewUseCases,
    today: LocalDate
) {
    val glanceIds = GlanceAppWidgetManager(context).getGlanceIds(UsageWidget::class.java)
    // With no widget placed, the usage is never queried.
    if (glanceIds.isEmpty()) return
    // Totals are sums of the per-entry durations. For example, entries of 600 000 and 1 200 000 ms
    // give 1 800 000. A day with no entries gives 0.
    val todayTotal = usageOverviewUseCases.getUsageDataForDate(today)
        .sumOf { it.usageDurationInMilli }
    // minusDays crosses month and year ends, so on 1 March it reads the last day of February.
    val yesterdayTotal = usageOverviewUseCases.getUsageDataForDate(today.minusDays(1))
        .sumOf { it.usageDurationInMilli }
    // Every placed widget gets the same two totals.
    glanceIds.forEach { glanceId ->
        updateAppWidgetState(context, glanceId) { preferences ->
            preferences[UsageWidget.todayUsage] = todayTotal
            preferences[UsageWidget.yesterdayUsage] = yesterdayTotal
        }
    }
    // Redraws happen only after every widget's state holds both new totals.
    UsageWidget.updateAll(context)
}
