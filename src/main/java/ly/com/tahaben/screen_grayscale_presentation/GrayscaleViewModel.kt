/*
 * Holds the grayscale screen's state and turns its events into calls on the grayscale use cases.
 * The state is read once from the use cases when the view model is built. After that, each event
 * refreshes only the flags it can change: the permission flag, the grayscale flag or the dialog
 * flag. Grant access and screen resume both go through checkPermission, which writes the
 * permission flag and returns it; the switch goes through setGrayscale.
 */
package ly.com.tahaben.screen_grayscale_presentation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject

@HiltViewModel
class GrayscaleViewModel @Inject constructor(
    private val grayscaleUseCases: GrayscaleUseCases
) : ViewModel() {

    /**
     * The initial values are read synchronously during construction, so these use case calls run
     * on the thread that creates the view model.
     */
    private val _state = MutableStateFlow(
        GrayscaleState(
            isSecureSettingsPermissionGranted = grayscaleUseCases.isSecureSettingsPermissionGranted(),
            isDeviceRooted = grayscaleUseCases.isDeviceRooted(),
            isGrayscaleEnabled = grayscaleUseCases.isGrayscaleEnabled()
        )
    )
    val state: StateFlow<GrayscaleState> = _state.asStateFlow()

    fun onEvent(event: GrayscaleEvent) {
        when (event) {
            is GrayscaleEvent.OnGrayscaleSwitchChange -> setGrayscale(event.isEnabled)
            GrayscaleEvent.OnGrantAccessClick -> {
                // Still missing: the only way left is the one the dialog explains.
                val isGranted = checkPermission()
                // A granted permission closes the dialog; a missing one opens it, e.g. isGranted =
                // false gives isHowToDialogVisible = true.
                _state.update { it.copy(isHowToDialogVisible = !isGranted) }
            }
            GrayscaleEvent.OnHowClick -> _state.update { it.copy(isHowToDialogVisible = true) }
            GrayscaleEvent.OnDismissHowToDialog -> _state.update { it.copy(isHowToDialogVisible = false) }
            // The result is dropped because only the stored flag matters here; the user may have
            // granted the permission while away from the screen.
            GrayscaleEvent.OnScreenResume -> checkPermission()
        }
    }

    private fun checkPermission(): Boolean {
        val isGranted = grayscaleUseCases.isSecureSettingsPermissionGranted()
        _state.update { it.copy(isSecureSettingsPermissionGranted = isGranted) }
        return isGranted
    }

    /**
     * Switches the whole screen and saves the switch only when the display did change; without the
     * permission nothing changes and the screen asks for it again.
     */
    private fun setGrayscale(isEnabled: Boolean) {
        val isApplied = if (isEnabled) {
            grayscaleUseCases.enableGrayscale()
        } else {
            grayscaleUseCases.disableGrayscale()
        }
        // The saved switch follows only a change that took effect, so a failed toggle leaves the
        // stored setting as it was.
        if (isApplied) grayscaleUseCases.setGrayscaleEnabled(isEnabled)
        // isGrayscaleEnabled is read back instead of being taken from isEnabled, so after a failed
        // toggle the switch returns to the stored value.
        _state.update {
            it.copy(
                isSecureSettingsPermissionGranted = isApplied,
                isGrayscaleEnabled = grayscaleUseCases.isGrayscaleEnabled()
            )
        }
    }
}
