package ly.com.tahaben.usage_overview_domain.repository

/**
 * Keeps the stored caching flag in step with the scheduled work.
 */
interface WorkerRepository {
    /**
     * Schedules the periodic work that caches usage data, and remembers that caching is on.
     */
    fun startCachingWorker()

    /**
     * Cancels the periodic caching work, and remembers that caching is off.
     */
    fun stopCachingWorker()
}
