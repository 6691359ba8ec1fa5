package ly.com.tahaben.usage_overview_data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.time.LocalDate
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository

/**
 * Caches yesterday's and today's usage. Reading a day through the repository caches it; yesterday
 * read after midnight is cached whole, today up to now. Built by the app's worker factory, which
 * passes the repository.
 */
class UsageCacheWorker(
    context: Context,
    params: WorkerParameters,
    private val usageRepository: UsageRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The date is read when the work runs, in the device's time zone, so a run after midnight
        // treats the day that just ended as yesterday.
        val today = LocalDate.now()
        usageRepository.getUsageDataForDate(today.minusDays(1))
        usageRepository.getUsageDataForDate(today)
        // Success is returned only when both reads return; a thrown exception fails the run
        // instead.
        return Result.success()
    }
}
