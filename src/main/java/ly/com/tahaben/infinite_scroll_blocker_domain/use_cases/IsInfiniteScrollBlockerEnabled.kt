package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

/**
 * The screen asks for the permission only when this is true and the service is off.
 */
class IsInfiniteScrollBlockerEnabled(
    private val sharedPref: Preferences
) {
    /**
     * Only the user's switch; whether the accessibility service runs is asked separately.
     */
    operator fun invoke(): Boolean {
        return sharedPref.isInfiniteScrollBlockerEnabled()
    }
}
