/*
 * Events the main screen sends to MainScreenViewModel.onEvent: showing or dismissing either
 * appearance dialog, and saving a choice made in one of them.
 */
package ly.com.tahaben.onboarding_presentaion.main

import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance

sealed class MainScreenEvent {
    object ShowThemeColorsDialog : MainScreenEvent()
    object DismissThemeColorsDialog : MainScreenEvent()
    data class SaveThemeColorsMode(val themeColors: ThemeColors) : MainScreenEvent()
    object ShowUiAppearanceDialog : MainScreenEvent()
    object DismissUiAppearanceDialog : MainScreenEvent()
    data class SaveUiMode(val uiMode: UIModeAppearance) : MainScreenEvent()
}
