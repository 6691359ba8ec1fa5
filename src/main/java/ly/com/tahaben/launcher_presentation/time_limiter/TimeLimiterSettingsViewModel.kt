/*
 * Holds the time limiter settings in a StateFlow and turns screen events into calls on the time
 * limit use cases. The state is read from the use cases once at construction; after that, only the
 * switch and a permission re-check change it. Permission requests only open the system's prompts,
 * so their results reach the state through the next resume event.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Inject

/** The time limiter's switch, which starts and stops TimeLimitService, and its permissions. */
@HiltViewModel
class TimeLimiterSettingsViewModel @Inject constructor(
    private val timeLimitUseCases: TimeLimitUseCases
) : ViewModel() {

    /**
     * Read synchronously at construction, so the first collected state already matches the stored
     * switch and the current permissions.
     */
    private val _state = MutableStateFlow(
        TimeLimiterSettingsState(
            isTimeLimiterEnabled = timeLimitUseCases.isTimeLimiterEnabled(),
            isAppearOnTopPermissionGranted = timeLimitUseCases.isAppearOnTopPermissionGranted(),
            isAccessibilityPermissionGranted = timeLimitUseCases.isAccessibilityPermissionGranted()
        )
    )
    val state: StateFlow<TimeLimiterSettingsState> = _state.asStateFlow()

    fun onEvent(event: TimeLimiterSettingsEvent) {
        when (event) {
            is TimeLimiterSettingsEvent.OnTimeLimiterSwitchChange -> setTimeLimiterEnabled(event.isEnabled)
            // No state change here; a granted permission shows up on the next OnScreenResume.
            TimeLimiterSettingsEvent.OnGrantAppearOnTopClick -> timeLimitUseCases.askForAppearOnTopPermission()
            TimeLimiterSettingsEvent.OnGrantAccessibilityClick -> timeLimitUseCases.askForAccessibilityPermission()
            TimeLimiterSettingsEvent.OnScreenResume -> checkPermissions()
        }
    }

    /** Saves the switch and starts or stops the service with it. */
    private fun setTimeLimiterEnabled(isEnabled: Boolean) {
        timeLimitUseCases.setTimeLimiterEnabled(isEnabled)
        if (isEnabled) {
            timeLimitUseCases.startTimeLimitService()
        } else {
            timeLimitUseCases.stopTimeLimitService()
        }
        _state.update { it.copy(isTimeLimiterEnabled = isEnabled) }
        // Re-read after every switch change so the prompts match the permissions as they are now,
        // not as they were at construction.
        checkPermissions()
    }

    private fun checkPermissions() {
        _state.update {
            it.copy(
                isAppearOnTopPermissionGranted = timeLimitUseCases.isAppearOnTopPermissionGranted(),
                isAccessibilityPermissionGranted = timeLimitUseCases.isAccessibilityPermissionGranted()
            )
        }
    }
}
