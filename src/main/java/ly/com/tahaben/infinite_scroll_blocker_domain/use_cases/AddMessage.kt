/*
 * Adds a warning message through Preferences.addMessage exactly as given, with no trimming or
 * checks.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class AddMessage(
    private val preferences: Preferences
) {
    suspend operator fun invoke(msg: String) {
        preferences.addMessage(msg)
    }
}
