package ly.com.tahaben.launcher_presentation.settings

/**
 * What the launcher settings show; [delayedUnlockDuration] is in seconds.
 */
data class LauncherSettingsState(
    val isLauncherEnabled: Boolean = false,
    val isDelayedUnlockEnabled: Boolean = false,
    val delayedUnlockDuration: Int = 0,
    val isDurationDialogVisible: Boolean = false
)
