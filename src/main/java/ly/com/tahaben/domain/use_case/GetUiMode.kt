/*
 * Reads the saved light or dark choice straight from Preferences, adding no default or caching.
 */
package ly.com.tahaben.domain.use_case

import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.domain.preferences.Preferences

class GetUiMode(
    private val preferences: Preferences
) {
    operator fun invoke(): UIModeAppearance {
        return preferences.getUiMode()
    }
}
