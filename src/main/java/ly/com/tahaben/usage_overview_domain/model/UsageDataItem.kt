package ly.com.tahaben.usage_overview_domain.model

/**
 * One usage event of an app: it came to the foreground ([EventType.Start]) or left it
 * ([EventType.Stop]) at [usageTimestamp] (epoch millis). [appCategory] is null when the app's
 * info could not be read, for example after it was uninstalled.
 */
data class UsageDataItem(
    val appName: String,
    val packageName: String,
    val usageTimestamp: Long,
    val usageType: EventType,
    val appCategory: Category?
) {
    /**
     * Other is any event that is neither a Start nor a Stop.
     */
    enum class EventType {
        Start,
        Stop,
        Other
    }

    /**
     * The view model totals only SOCIAL, PRODUCTIVITY and GAME separately; every other value
     * counts only toward the overall total.
     */
    enum class Category {
        SOCIAL,
        PRODUCTIVITY,
        GAME,
        VIDEO,
        NEWS,
        MAPS,
        OTHER,
        LAUNCHER
    }
}
