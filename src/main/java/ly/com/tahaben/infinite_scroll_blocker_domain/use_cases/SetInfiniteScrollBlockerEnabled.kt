/*
 * Stores the user's on/off switch for the blocker in Preferences; it leaves the accessibility
 * service alone.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class SetInfiniteScrollBlockerEnabled(
    private val sharedPref: Preferences
) {
    operator fun invoke(isEnabled: Boolean) {
        sharedPref.setInfiniteScrollBlockerEnabled(isEnabled)
    }
}
