package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions

import ly.com.tahaben.core.model.AppItem

/**
 * [searchResults] are the installed apps whose name or package matches [query], without the system
 * apps unless [showSystemApps], and only the exceptions among them while [showExceptionsOnly].
 */
data class InfiniteScrollExceptionsState(
    val query: String = "",
    val isHintVisible: Boolean = true,
    val showSystemApps: Boolean = false,
    val showExceptionsOnly: Boolean = false,
    val isLoading: Boolean = true,
    val searchResults: List<AppItem> = emptyList()
)
