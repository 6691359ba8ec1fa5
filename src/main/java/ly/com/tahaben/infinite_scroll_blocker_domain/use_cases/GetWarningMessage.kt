package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import kotlinx.coroutines.flow.first
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class GetWarningMessage(
    private val preferences: Preferences
) {
    /**
     * The message to show now: the selected one while it is still in the list, otherwise a random one
     * of the list; null when the list is empty.
     */
    suspend operator fun invoke(): String? {
        val messages = preferences.getMessages().first()
        val selected = preferences.getSelectedMessage().first()
        // Takes one snapshot of each flow. With selected "A" and list {A, B} this gives A. Once A
        // is gone from the list, it gives A or B at random.
        return selected?.takeIf { it in messages } ?: messages.randomOrNull()
    }
}
