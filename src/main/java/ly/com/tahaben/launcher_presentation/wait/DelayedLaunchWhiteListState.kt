package ly.com.tahaben.launcher_presentation.wait

import ly.com.tahaben.core.model.AppItem

/**
 * [all] holds the installed apps by name, then the whitelisted packages that are no longer
 * installed, each marked with whether it is whitelisted. [searchResults] are those whose name or
 * package matches [query], only the whitelisted ones while [showWhiteListOnly]. Which of them are
 * system apps is known to the screen, which hides them unless [showSystemApps].
 */
data class DelayedLaunchWhiteListState(
    val isLoadingInstalledApps: Boolean = true,
    val all: List<AppItem> = emptyList(),
    val query: String = "",
    val isHintVisible: Boolean = true,
    val showSystemApps: Boolean = false,
    val showWhiteListOnly: Boolean = false
) {
    /**
     * Computed on every read, not stored. The query is trimmed, so a query of spaces matches every
     * app. An app with a null name can match only by package.
     */
    val searchResults: List<AppItem>
        get() {
            val trimmedQuery = query.trim()
            return all.filter { app ->
                (!showWhiteListOnly || app.isAppException) &&
                    (trimmedQuery.isEmpty() ||
                        app.name.orEmpty().contains(trimmedQuery, ignoreCase = true) ||
                        app.packageName.contains(trimmedQuery, ignoreCase = true))
            }
        }
}
