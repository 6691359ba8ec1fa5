package ly.com.tahaben.launcher_domain.repository

/**
 * Background work the launcher schedules for itself.
 */
interface WorkerRepository {
    /**
     * Schedules a daily removal of the launch attempts made before the current day; a schedule
     * that already exists is kept as it is.
     */
    fun scheduleLaunchAttemptsCleanup()
}
