package ly.com.tahaben.usage_overview_data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.time.LocalDate

/**
 * When the usage events of [day] were last cached (epoch millis). A day cached after it ended
 * holds all of its events.
 */
@Entity
@TypeConverters(LocalDateTypeConverter::class)
data class DayLastUpdatedEntity(
    @PrimaryKey
    val day: LocalDate,
    @ColumnInfo(name = "last_update_time")
    val lastUpdateTime: Long
)
