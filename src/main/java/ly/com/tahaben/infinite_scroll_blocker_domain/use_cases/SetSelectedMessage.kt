package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

/**
 * The ViewModel turns any message not in the list into null before calling this.
 */
class SetSelectedMessage(
    private val preferences: Preferences
) {
    /**
     * Null chooses a random message each time.
     */
    suspend operator fun invoke(msg: String?) {
        preferences.setSelectedMessage(msg)
    }
}
