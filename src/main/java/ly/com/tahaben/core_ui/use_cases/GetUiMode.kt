package ly.com.tahaben.core_ui.use_cases

import android.content.SharedPreferences
import ly.com.tahaben.core.model.UIModeAppearance

/** The appearance chosen on the main screen, following the system until one is chosen. */
class GetUiMode(
    private val sharedPreferences: SharedPreferences
) {
    operator fun invoke(): UIModeAppearance {
        val name = sharedPreferences.getString(KEY_UI_MODE, null)
        // Unset, or a name no entry has, reads as FOLLOW_SYSTEM; the value is read on every call,
        // never cached.
        return UIModeAppearance.entries.firstOrNull { it.name == name } ?: UIModeAppearance.FOLLOW_SYSTEM
    }

    companion object {
        const val KEY_UI_MODE = "ui_mode"
    }
}
