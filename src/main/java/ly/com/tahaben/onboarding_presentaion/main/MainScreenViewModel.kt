/*
 * Keeps the main screen's appearance state in Compose state and changes it only through onEvent,
 * where each event yields a new copy. Save events write through the use cases before the copy is
 * made, and they leave the dialog flags as they were.
 */
package ly.com.tahaben.onboarding_presentaion.main

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.domain.preferences.Preferences
import ly.com.tahaben.domain.use_case.MainScreenUseCases
import javax.inject.Inject

/**
 * The main screen's appearance choices: the theme colours and the UI mode are saved as soon as they
 * are picked, and the app's theme follows [state].
 */
@HiltViewModel
class MainScreenViewModel @Inject constructor(
    private val useCases: MainScreenUseCases,
    private val preferences: Preferences
) : ViewModel() {

    /**
     * The saved theme colours and UI mode are read once, when the view model is created; later
     * saves made elsewhere are not picked up here.
     */
    var state by mutableStateOf(
        MainScreenState(themeColors = useCases.getThemeColors(), uiMode = useCases.getUiMode())
    )
        /**
         * Only onEvent replaces the state, so every change goes through one of the six events.
         */
        private set

    fun onEvent(event: MainScreenEvent) {
        state = when (event) {
            MainScreenEvent.ShowThemeColorsDialog -> state.copy(isThemeColorsDialogVisible = true)
            MainScreenEvent.DismissThemeColorsDialog -> state.copy(isThemeColorsDialogVisible = false)
            is MainScreenEvent.SaveThemeColorsMode -> {
                // Saved before the state changes: if saving throws, the exception leaves onEvent
                // before the assignment and the shown state stays as it was.
                useCases.saveThemeColors(event.themeColors)
                state.copy(themeColors = event.themeColors)
            }
            MainScreenEvent.ShowUiAppearanceDialog -> state.copy(isUiModeDialogVisible = true)
            MainScreenEvent.DismissUiAppearanceDialog -> state.copy(isUiModeDialogVisible = false)
            is MainScreenEvent.SaveUiMode -> {
                // Same order as the theme colours save, so the screen never shows a mode that was
                // not handed to saveUiMode.
                useCases.saveUiMode(event.uiMode)
                state.copy(uiMode = event.uiMode)
            }
        }
    }
}
