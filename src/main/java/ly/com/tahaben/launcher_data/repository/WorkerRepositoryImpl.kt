/*
 * Schedules the daily removal of old launch attempts with WorkManager. The work is unique under
 * LAUNCH_ATTEMPTS_CLEANUP_WORK with the KEEP policy. Calling scheduleLaunchAttemptsCleanup again,
 * for example on every start, therefore leaves the existing schedule and its next run unchanged
 * rather than adding a second one.
 */
package ly.com.tahaben.launcher_data.repository

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import ly.com.tahaben.launcher_data.worker.LaunchAttemptsCleanupWorker
import ly.com.tahaben.launcher_domain.repository.WorkerRepository
import java.util.concurrent.TimeUnit

class WorkerRepositoryImpl(
    private val workManager: WorkManager
) : WorkerRepository {

    override fun scheduleLaunchAttemptsCleanup() {
        val request = PeriodicWorkRequestBuilder<LaunchAttemptsCleanupWorker>(1, TimeUnit.DAYS).build()
        workManager.enqueueUniquePeriodicWork(
            LAUNCH_ATTEMPTS_CLEANUP_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }

    companion object {
        const val LAUNCH_ATTEMPTS_CLEANUP_WORK = "launch_attempts_cleanup"
    }
}
