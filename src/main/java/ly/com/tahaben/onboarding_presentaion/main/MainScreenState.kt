/*
 * Main screen state; the theme and mode defaults apply only until MainScreenViewModel creates it
 * with the saved values.
 */
package ly.com.tahaben.onboarding_presentaion.main

import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance

data class MainScreenState(
    val themeColors: ThemeColors = ThemeColors.Classic,
    val uiMode: UIModeAppearance = UIModeAppearance.FOLLOW_SYSTEM,
    val isThemeColorsDialogVisible: Boolean = false,
    val isUiModeDialogVisible: Boolean = false
)
