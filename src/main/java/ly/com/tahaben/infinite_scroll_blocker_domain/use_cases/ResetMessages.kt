/*
 * Brings back the default warning messages and the random choice through
 * Preferences.resetMessages.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class ResetMessages(
    private val preferences: Preferences
) {
    suspend operator fun invoke() {
        preferences.resetMessages()
    }
}
