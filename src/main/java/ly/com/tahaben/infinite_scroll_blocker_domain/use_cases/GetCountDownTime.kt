/*
 * Hands back the countdown Flow from Preferences unchanged. A collector such as the settings view
 * model receives each value the Flow emits.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class GetCountDownTime(
    private val preferences: Preferences
) {
    /**
     * The countdown in whole seconds.
     */
    operator fun invoke(): Flow<Int> {
        return preferences.getCountDownSeconds()
    }
}
