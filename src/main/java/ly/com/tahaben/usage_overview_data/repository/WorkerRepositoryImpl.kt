/*
 * Turns the caching setting into scheduling. Starting enqueues a daily UsageCacheWorker under one
 * unique name and stores the flag as on. Stopping cancels that name and stores the flag as off. In
 * both methods the flag is written after the WorkManager call.
 */
package ly.com.tahaben.usage_overview_data.repository

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ly.com.tahaben.usage_overview_data.worker.UsageCacheWorker
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.repository.WorkerRepository

class WorkerRepositoryImpl(
    private val workManager: WorkManager,
    private val preferences: Preferences
) : WorkerRepository {

    /**
     * Runs the caching work once a day. KEEP leaves work that is already scheduled on its
     * schedule.
     */
    override fun startCachingWorker() {
        val request = PeriodicWorkRequestBuilder<UsageCacheWorker>(1, TimeUnit.DAYS).build()
        workManager.enqueueUniquePeriodicWork(
            USAGE_CACHE_WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
        preferences.setCachingEnabled(true)
    }

    override fun stopCachingWorker() {
        workManager.cancelUniqueWork(USAGE_CACHE_WORK_NAME)
        preferences.setCachingEnabled(false)
    }

    companion object {
        /**
         * Both methods address the work only by this name, so renaming it would leave work already
         * scheduled under the old name uncancelled.
         */
        const val USAGE_CACHE_WORK_NAME = "usage_cache_work"
    }
}
