/*
 * Saves the chosen theme colours through Preferences, where GetThemeColors reads them back.
 */
package ly.com.tahaben.domain.use_case

import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.domain.preferences.Preferences

class SaveThemeColors(
    private val preferences: Preferences
) {
    operator fun invoke(themeColors: ThemeColors) {
        preferences.saveThemeColors(themeColors)
    }
}
