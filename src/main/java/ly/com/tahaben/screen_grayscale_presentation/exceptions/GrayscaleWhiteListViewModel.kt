/*
 * Loads the installed apps with their saved grayscale states and keeps the list and the
 * accessibility service flag for the white list screen. Loading starts in init on the view model
 * scope. A row change is saved first and only then copied into the list, so the screen shows only
 * states that have been written.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject

@HiltViewModel
class GrayscaleWhiteListViewModel @Inject constructor(
    private val grayscaleUseCases: GrayscaleUseCases
) : ViewModel() {

    private val _state = MutableStateFlow(
        GrayscaleWhiteListState(isAccessibilityServiceEnabled = grayscaleUseCases.isAccessibilityServiceEnabled())
    )
    val state: StateFlow<GrayscaleWhiteListState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // sortedBy compares names as plain strings, so capitals sort before lower case: "Zoom"
            // comes before "maps".
            val apps = grayscaleUseCases.getInstalledApps()
                .sortedBy { it.name }
                .map { GrayscaleApp(it, grayscaleUseCases.getGrayscaleAppState(it.packageName)) }
            _state.update { it.copy(isLoading = false, apps = apps) }
        }
    }

    /** Saves the state, then moves the row's selection to it. */
    fun setAppState(packageName: String, grayscaleState: GrayscaleAppState) {
        viewModelScope.launch {
            grayscaleUseCases.setGrayscaleAppState(packageName, grayscaleState)
            // Only the row whose package name matches is replaced; a package that is not in the
            // list changes nothing.
            _state.update { state ->
                state.copy(apps = state.apps.map {
                    if (it.app.packageName == packageName) it.copy(grayscaleState = grayscaleState) else it
                })
            }
        }
    }

    /** Asked again whenever the screen comes back, e.g. from the accessibility settings. */
    fun checkAccessibilityService() {
        _state.update { it.copy(isAccessibilityServiceEnabled = grayscaleUseCases.isAccessibilityServiceEnabled()) }
    }

    fun openAccessibilitySettings() {
        grayscaleUseCases.openAccessibilitySettings()
    }
}
