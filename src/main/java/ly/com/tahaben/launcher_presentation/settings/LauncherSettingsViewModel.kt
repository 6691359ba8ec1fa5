package ly.com.tahaben.launcher_presentation.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * The launcher's switch and the black wallpaper.
 */
@HiltViewModel
class LauncherSettingsViewModel @Inject constructor(
    private val launcherUseCases: LauncherUseCases
) : ViewModel() {

    /**
     * Read once when the view model is made; afterwards the state changes only through
     * setLauncherEnabled.
     */
    private val _state = MutableStateFlow(
        LauncherSettingsState(isLauncherEnabled = launcherUseCases.isLauncherEnabled())
    )
    val state: StateFlow<LauncherSettingsState> = _state.asStateFlow()

    /**
     * Stores the flag only; the screen enables or disables the launcher activity itself, as that
     * needs a context.
     */
    fun setLauncherEnabled(isEnabled: Boolean) {
        launcherUseCases.setLauncherEnabled(isEnabled)
        // The state takes the new value at once, without reading it back from storage.
        _state.update { it.copy(isLauncherEnabled = isEnabled) }
    }

    /** Decoding and writing the wallpaper is slow, so it runs off the main thread. */
    fun setBlackWallpaper() {
        viewModelScope.launch(Dispatchers.IO) {
            // An IOException ends in a log entry; any other exception is not caught here.
            try {
                launcherUseCases.setBlackWallpaper()
            } catch (e: IOException) {
                Timber.e(e, "The black wallpaper could not be set")
            }
        }
    }
}
