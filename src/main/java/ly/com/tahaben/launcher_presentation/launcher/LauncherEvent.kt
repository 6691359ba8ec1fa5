/*
 * User actions on the home screen, each handled by LauncherViewModel.onEvent, which updates the
 * search state or starts an app launch.
 */
package ly.com.tahaben.launcher_presentation.launcher

import ly.com.tahaben.launcher_domain.model.LaunchableActivity

/** What the home screen sends its view model. */
sealed class LauncherEvent {
    data class OnQueryChange(val query: String) : LauncherEvent()
    data class OnSearchFocusChange(val isFocused: Boolean) : LauncherEvent()
    object OnClearSearch : LauncherEvent()
    data class OnAppClick(val activity: LaunchableActivity) : LauncherEvent()
}
