package ly.com.tahaben.usage_overview_data

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.abs
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity
import ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity

/**
 * Keeps rows in memory the way the DAO's SQL treats them: usage rows keyed by usage_timestamp
 * (REPLACE on insert), ranges and days matched on its absolute value, a day's rows deleted by the
 * UTC date of that value.
 */
class FakeUsageDao : UsageDao {
    /**
     * Keyed by timestamp, so a second insert with the same value replaces the first.
     */
    val rows = mutableMapOf<Long, UsageDataItemEntity>()
    val days = mutableMapOf<LocalDate, Long>()

    override suspend fun insertUsageItem(usageDataItemEntity: UsageDataItemEntity) {
        rows[usageDataItemEntity.usageTimestamp] = usageDataItemEntity
    }

    override suspend fun setLastDbUpdateTimeForDay(dayLastUpdatedEntity: DayLastUpdatedEntity) {
        days[dayLastUpdatedEntity.day] = dayLastUpdatedEntity.lastUpdateTime
    }

    /**
     * Both ends inclusive; a key of -1000 is inside 0..1000.
     */
    override suspend fun getUsageItemsForRange(from: Long, to: Long): List<UsageDataItemEntity> =
        rows.values.filter { abs(it.usageTimestamp) in from..to }

    override suspend fun getLastDbUpdateTimeForDay(day: LocalDate): Long? = days[day]

    override suspend fun getUpdatedDays(): List<LocalDate> = days.keys.toList()

    override suspend fun getAllUsageEvents(): List<UsageDataItemEntity> = rows.values.toList()

    override suspend fun getAllDayLastUpdatedEntities(): List<DayLastUpdatedEntity> =
        days.map { (day, time) -> DayLastUpdatedEntity(day, time) }

    override suspend fun deleteInfoForDay(day: LocalDate) {
        rows.values.removeAll {
            // By UTC date of the absolute value: 23:30 UTC on the 9th falls on the 9th whatever
            // the device's zone.
            Instant.ofEpochMilli(abs(it.usageTimestamp)).atOffset(ZoneOffset.UTC).toLocalDate() == day
        }
    }

    override suspend fun deleteLastDbUpdateTimeForDay(day: LocalDate) {
        days.remove(day)
    }
}
