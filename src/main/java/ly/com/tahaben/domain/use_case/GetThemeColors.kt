/*
 * Reads the saved theme colours straight from Preferences, adding no default or caching.
 */
package ly.com.tahaben.domain.use_case

import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.domain.preferences.Preferences

class GetThemeColors(
    private val preferences: Preferences
) {
    operator fun invoke(): ThemeColors {
        return preferences.getThemeColors()
    }
}
