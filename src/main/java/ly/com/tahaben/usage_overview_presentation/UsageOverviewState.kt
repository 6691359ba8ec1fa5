package ly.com.tahaben.usage_overview_presentation

import java.time.LocalDate
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

/**
 * What the usage screen shows for [date] (null until the screen has passed its date). The total
 * is split into whole hours ([totalUsageHours]) and the minutes left over
 * ([totalUsageMinutes]); all other durations are in milliseconds.
 */
data class UsageOverviewState(
    val date: LocalDate? = null,
    val isNextDayAvailable: Boolean = false,
    val isUsagePermissionGranted: Boolean = true,
    val isLoading: Boolean = true,
    val trackedApps: List<UsageDurationDataItem> = emptyList(),
    val totalUsageMilli: Long = 0L,
    val totalUsageHours: Int = 0,
    val totalUsageMinutes: Int = 0,
    val totalSocialUsageMilli: Long = 0L,
    val totalProductivityUsageMilli: Long = 0L,
    val totalGameUsageMilli: Long = 0L
)
