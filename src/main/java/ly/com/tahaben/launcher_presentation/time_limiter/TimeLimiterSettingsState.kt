package ly.com.tahaben.launcher_presentation.time_limiter

/**
 * What the time limiter settings show: the switch, and while the limiter is on, the first missing
 * permission it needs to cover an app (appear on top, then accessibility).
 */
data class TimeLimiterSettingsState(
    val isTimeLimiterEnabled: Boolean = false,
    val isAppearOnTopPermissionGranted: Boolean = false,
    val isAccessibilityPermissionGranted: Boolean = false
)
