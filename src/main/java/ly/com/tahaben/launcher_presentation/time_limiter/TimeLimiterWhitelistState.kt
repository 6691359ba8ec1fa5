package ly.com.tahaben.launcher_presentation.time_limiter

/**
 * The installed apps by name with their limits, and the app whose daily limit is being set in the
 * dialog, null while the dialog is closed.
 */
data class TimeLimiterWhitelistState(
    val isLoading: Boolean = true,
    val apps: List<TimeLimitedApp> = emptyList(),
    val appInTimeLimitDialog: TimeLimitedApp? = null
)
