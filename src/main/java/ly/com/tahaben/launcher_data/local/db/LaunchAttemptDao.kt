package ly.com.tahaben.launcher_data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * One row per attempt to open an app. Counts are taken over a time window, and older rows are
 * pruned by time.
 */
@Dao
interface LaunchAttemptDao {

    /**
     * The id of [launchAttempt] is ignored when it is 0, so Room assigns the next one.
     */
    @Insert
    suspend fun insertLaunchAttempt(launchAttempt: LaunchAttemptEntity)

    /**
     * Counts the attempts to open [packageName] made at or after [since] (epoch millis).
     */
    @Query("SELECT COUNT(*) FROM LaunchAttemptEntity WHERE packageName = :packageName AND timestamp >= :since")
    suspend fun countLaunchAttemptsSince(packageName: String, since: Long): Int

    /**
     * Removes every attempt made before [before] (epoch millis), whatever the package.
     */
    @Query("DELETE FROM LaunchAttemptEntity WHERE timestamp < :before")
    suspend fun deleteLaunchAttemptsBefore(before: Long)
}
