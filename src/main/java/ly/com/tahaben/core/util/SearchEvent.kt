package ly.com.tahaben.core.util

/** What a screen with an app search (the exceptions and whitelist screens) sends its view model. */
sealed class SearchEvent {
    object HideSearch : SearchEvent()
    object OnSearch : SearchEvent()
    data class OnQueryChange(val query: String) : SearchEvent()
    data class OnSearchFocusChange(val isFocused: Boolean) : SearchEvent()
    data class OnSystemAppsVisibilityChange(val isVisible: Boolean) : SearchEvent()
    data class OnExceptionsOnlyChange(val isChecked: Boolean) : SearchEvent()
}
