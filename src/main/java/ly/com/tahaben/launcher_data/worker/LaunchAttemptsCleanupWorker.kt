package ly.com.tahaben.launcher_data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import java.time.LocalDate
import java.time.ZoneId

/**
 * Only today's launch attempts are counted, so the older ones are removed. Built by the app's
 * WorkerFactory, which supplies the repository.
 */
class LaunchAttemptsCleanupWorker(
    context: Context,
    params: WorkerParameters,
    private val launchAttemptsRepository: LaunchAttemptsRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val startOfToday = LocalDate.now()
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
        launchAttemptsRepository.deleteLaunchAttemptsBefore(startOfToday)
        return Result.success()
    }
}
