package ly.com.tahaben.usage_overview_domain.use_case

import ly.com.tahaben.usage_overview_domain.repository.WorkerRepository

/**
 * Writes no preference itself; the flag changes only through WorkerRepository, which keeps it
 * paired with the scheduled work.
 */
class SetCachingEnabled(
    private val workerRepository: WorkerRepository
) {
    /**
     * Schedules or cancels the caching work; the worker repository also stores the flag.
     */
    operator fun invoke(isEnabled: Boolean) {
        if (isEnabled) {
            workerRepository.startCachingWorker()
        } else {
            workerRepository.stopCachingWorker()
        }
    }
}
