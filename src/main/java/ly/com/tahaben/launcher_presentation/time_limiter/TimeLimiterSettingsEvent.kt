package ly.com.tahaben.launcher_presentation.time_limiter

/**
 * Handled by TimeLimiterSettingsViewModel.onEvent. The grant clicks only ask for a permission;
 * OnScreenResume reads the result back.
 */
sealed class TimeLimiterSettingsEvent {
    data class OnTimeLimiterSwitchChange(val isEnabled: Boolean) : TimeLimiterSettingsEvent()
    object OnGrantAppearOnTopClick : TimeLimiterSettingsEvent()
    object OnGrantAccessibilityClick : TimeLimiterSettingsEvent()

    /** The screen is back in front, maybe after a permission was granted in the system settings. */
    object OnScreenResume : TimeLimiterSettingsEvent()
}
