package ly.com.tahaben.core_ui.use_cases

import android.content.SharedPreferences
import ly.com.tahaben.core.model.ThemeColors

/** The theme colours chosen on the main screen, Classic until one is chosen. */
class GetThemeColors(
    private val sharedPreferences: SharedPreferences
) {
    operator fun invoke(): ThemeColors {
        val name = sharedPreferences.getString(KEY_THEME_COLORS, null)
        // Unset, or a name no entry has, reads as Classic; the value is read on every call, never
        // cached.
        return ThemeColors.entries.firstOrNull { it.name == name } ?: ThemeColors.Classic
    }

    companion object {
        const val KEY_THEME_COLORS = "theme_colors"
    }
}
