package ly.com.tahaben.usage_overview_domain.model

/**
 * How long one app was in the foreground on one day, in milliseconds.
 */
data class UsageDurationDataItem(
    val appName: String,
    val packageName: String,
    val usageDurationInMilli: Long,
    val category: UsageDataItem.Category
)
