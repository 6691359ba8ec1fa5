/*
 * Room access to the usage cache: events keyed by timestamp, plus one last-update row per day,
 * with days stored as yyyy-MM-dd text through the type converter.
 */
package ly.com.tahaben.usage_overview_data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import java.time.LocalDate
import ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity
import ly.com.tahaben.usage_overview_data.local.entity.LocalDateTypeConverter
import ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity

@Dao
@TypeConverters(LocalDateTypeConverter::class)
interface UsageDao {

    /**
     * REPLACE makes re-caching a day overwrite the rows it already has, since an event gets the
     * same key each time it is read.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsageItem(usageDataItemEntity: UsageDataItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setLastDbUpdateTimeForDay(dayLastUpdatedEntity: DayLastUpdatedEntity)

    /**
     * Both ends are inclusive, and ABS lets negated Stop rows match: a range of 1000 to 1999
     * returns a Stop stored as -1500.
     */
    @Query("SELECT * FROM usageDataItemEntity WHERE ABS(usage_timestamp) BETWEEN :from AND :to")
    suspend fun getUsageItemsForRange(from: Long, to: Long): List<UsageDataItemEntity>

    /**
     * Null when the day has never been cached.
     */
    @Query("SELECT last_update_time FROM dayLastUpdatedEntity WHERE day = :day")
    suspend fun getLastDbUpdateTimeForDay(day: LocalDate): Long?

    @Query("SELECT day FROM DayLastUpdatedEntity")
    suspend fun getUpdatedDays(): List<LocalDate>

    @Query("SELECT * FROM UsageDataItemEntity")
    suspend fun getAllUsageEvents(): List<UsageDataItemEntity>

    @Query("SELECT * FROM DayLastUpdatedEntity")
    suspend fun getAllDayLastUpdatedEntities(): List<DayLastUpdatedEntity>

    @Query("DELETE FROM usageDataItemEntity WHERE date(ABS(usage_timestamp) / 1000, 'unixepoch') = :day")
    suspend fun deleteInfoForDay(day: LocalDate)

    @Query("DELETE FROM DayLastUpdatedEntity WHERE day = :day")
    suspend fun deleteLastDbUpdateTimeForDay(day: LocalDate)
}
