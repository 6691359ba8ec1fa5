package ly.com.tahaben.launcher_presentation.wait

import ly.com.tahaben.core.util.SearchEvent

/**
 * What the whitelist screen sends: the search and filter actions, and an app checked or unchecked.
 */
sealed class DelayedLaunchWhiteListEvent {
    data class OnSearchEvent(val event: SearchEvent) : DelayedLaunchWhiteListEvent()
    /**
     * True puts the package in the whitelist; false takes it out.
     */
    data class OnWhiteListedChange(
        val packageName: String,
        val isWhiteListed: Boolean
    ) : DelayedLaunchWhiteListEvent()
}
