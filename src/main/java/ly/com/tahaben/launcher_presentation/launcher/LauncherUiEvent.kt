package ly.com.tahaben.launcher_presentation.launcher

import ly.com.tahaben.launcher_domain.model.LaunchableActivity

/** What the view model asks the home screen to open. */
sealed class LauncherUiEvent {
    /** Opens [activity] at once. */
    data class OpenActivity(val activity: LaunchableActivity) : LauncherUiEvent()

    /** Opens the mindful-launch wait, which opens [packageName] after its countdown. */
    data class OpenDelayedLaunch(val packageName: String) : LauncherUiEvent()

    /** Opens the default app that handles [action], such as the dialer. */
    data class OpenDefaultApp(val action: String) : LauncherUiEvent()
}
