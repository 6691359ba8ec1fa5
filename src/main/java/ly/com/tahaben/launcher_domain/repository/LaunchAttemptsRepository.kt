package ly.com.tahaben.launcher_domain.repository

interface LaunchAttemptsRepository {
    /**
     * Records an attempt to open [packageName] now.
     */
    suspend fun recordLaunchAttempt(packageName: String)

    /**
     * How many times opening [packageName] was attempted at or after [since] (epoch millis).
     */
    suspend fun countLaunchAttemptsSince(packageName: String, since: Long): Int

    /**
     * Forgets every attempt made before [time] (epoch millis).
     */
    suspend fun deleteLaunchAttemptsBefore(time: Long)
}
