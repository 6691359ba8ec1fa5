/*
 * Returns the warning messages Flow from Preferences. Because it is a Set, each text appears at
 * most once.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class GetMessages(
    private val preferences: Preferences
) {
    operator fun invoke(): Flow<Set<String>> {
        return preferences.getMessages()
    }
}
