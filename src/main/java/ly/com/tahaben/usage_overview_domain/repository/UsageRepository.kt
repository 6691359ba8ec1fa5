package ly.com.tahaben.usage_overview_domain.repository

import java.time.LocalDate
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

interface UsageRepository {
    /**
     * Each app's time in the foreground on [date], longest first. Today is read from the system
     * and then cached; a past day comes from the cache once it has been cached after that day
     * ended.
     */
    suspend fun getUsageDataForDate(date: LocalDate): List<UsageDurationDataItem>

    /**
     * Removes the cached events of [date] and the record of when that day was cached.
     */
    suspend fun deleteCacheForDay(date: LocalDate)

    /**
     * Usage access is granted in the system settings, outside the app, so callers check it before
     * they read usage.
     */
    fun isUsagePermissionGranted(): Boolean
}
