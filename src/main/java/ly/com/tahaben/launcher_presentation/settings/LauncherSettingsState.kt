package ly.com.tahaben.launcher_presentation.settings

/**
 * What the launcher settings show.
 */
data class LauncherSettingsState(
    val isLauncherEnabled: Boolean = false
)
