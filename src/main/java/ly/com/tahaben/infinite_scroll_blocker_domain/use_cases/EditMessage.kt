/*
 * Rewrites a warning message through Preferences.editMessage, which moves a selection of the old
 * text onto the new text.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class EditMessage(
    private val preferences: Preferences
) {
    suspend operator fun invoke(oldMsg: String, newMsg: String) {
        preferences.editMessage(oldMsg, newMsg)
    }
}
