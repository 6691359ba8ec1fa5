package ly.com.tahaben.usage_overview_data.local.entity

import androidx.room.TypeConverter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Stores a day as yyyy-MM-dd, the text SQLite's date() returns, so the DAO can compare a stored or
 * bound day with date(...) of a timestamp.
 */
class LocalDateTypeConverter {

    /**
     * Zero-padded ISO text, so text order is the same as day order.
     */
    @TypeConverter
    fun fromDate(date: LocalDate): String = date.format(DateTimeFormatter.ISO_LOCAL_DATE)

    /**
     * Text in any other format makes parse throw.
     */
    @TypeConverter
    fun toDate(date: String): LocalDate = LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE)
}
