/*
 * Lets WorkManager build the app's three workers with the repositories and use cases they need.
 * createWorker matches the requested class name against each worker's fully qualified name. It
 * then builds that worker from the context and parameters WorkManager passes in, plus the
 * dependency given to this factory's constructor.
 */
package ly.com.tahaben.farhan.work_manager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import ly.com.tahaben.launcher_data.worker.LaunchAttemptsCleanupWorker
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.usage_overview_data.worker.UsageCacheWorker
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases
import ly.com.tahaben.usage_overview_presentation.widget.UsageWidgetUpdateWorker

/**
 * Builds the app's workers with the repositories they need; for any other class it returns null,
 * so WorkManager falls back to its default factory.
 */
class DefaultWorkerFactory(
    private val usageRepository: UsageRepository,
    private val usageOverviewUseCases: UsageOverviewUseCases,
    private val preferences: Preferences,
    private val launchAttemptsRepository: LaunchAttemptsRepository
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // The names are compared as exact strings taken from ::class.java.name, so renaming or
        // moving a worker class keeps it matching. A worker class not listed here gets null, and
        // WorkManager's default factory then builds it by reflection from a (Context,
        // WorkerParameters) constructor.
        return when (workerClassName) {
            UsageCacheWorker::class.java.name ->
                UsageCacheWorker(appContext, workerParameters, usageRepository)
            LaunchAttemptsCleanupWorker::class.java.name ->
                LaunchAttemptsCleanupWorker(appContext, workerParameters, launchAttemptsRepository)
            UsageWidgetUpdateWorker::class.java.name ->
                UsageWidgetUpdateWorker(appContext, workerParameters, usageOverviewUseCases)
            else -> null
        }
    }
}
