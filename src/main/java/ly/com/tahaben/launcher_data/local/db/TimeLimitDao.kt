/*
 * Room DAO for suspend insert, delete, update and per-package lookup of time-limit rows.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TimeLimitDao {

    /**
     * Room's default conflict strategy aborts, so adding a second limit for the same package
     * throws.
     */
    @Insert
    suspend fun addAppTimeLimit(timeLimitEntity: TimeLimitEntity)

    @Delete
    suspend fun deleteAppTimeLimit(timeLimitEntity: TimeLimitEntity)

    @Update
    suspend fun updateAppTimeLimit(timeLimitEntity: TimeLimitEntity)

    @Query(
        """
            SELECT * from TimeLimitEntity where packageName = :packageName
        """
    )
    /**
     * Yields null when the package has no limit row.
     */
    suspend fun getTimeLimitForApp(packageName: String): TimeLimitEntity?

}
