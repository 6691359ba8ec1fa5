/*
 * Passes on the selected message Flow from Preferences unchanged. The settings view model collects
 * it to show the selection, where null means random.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class GetSelectedMessage(
    private val preferences: Preferences
) {
    /**
     * Null while a random message is chosen.
     */
    operator fun invoke(): Flow<String?> {
        return preferences.getSelectedMessage()
    }
}
