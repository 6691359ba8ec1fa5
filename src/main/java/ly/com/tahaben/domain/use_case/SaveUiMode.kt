/*
 * Saves the chosen UI mode through Preferences, where GetUiMode reads it back.
 */
package ly.com.tahaben.domain.use_case

import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.domain.preferences.Preferences

class SaveUiMode(
    private val preferences: Preferences
) {
    operator fun invoke(uiMode: UIModeAppearance) {
        preferences.saveUiMode(uiMode)
    }
}
