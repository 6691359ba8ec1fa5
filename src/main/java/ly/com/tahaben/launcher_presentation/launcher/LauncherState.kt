package ly.com.tahaben.launcher_presentation.launcher

import ly.com.tahaben.launcher_domain.model.LaunchableActivity

/**
 * What the home screen shows: [apps] are the launchable activities, sorted by name, whose name
 * holds [searchQuery]. [isHintVisible] shows the search hint while the field is empty and has no
 * focus; [isLoading] holds until the first list arrives.
 */
data class LauncherState(
    val apps: List<LaunchableActivity> = emptyList(),
    val searchQuery: String = "",
    val isHintVisible: Boolean = true,
    val isLoading: Boolean = true
)
