package ly.com.tahaben.launcher_domain.use_case.launcher

data class LauncherUseCases(
    val getAvailableActivities: GetAvailableActivities,
    val setBlackWallpaper: SetBlackWallpaper,
    val setLauncherEnabled: SetLauncherEnabled,
    val isLauncherEnabled: IsLauncherEnabled,
    val setDelayedUnlockEnabled: SetDelayedUnlockEnabled,
    val isDelayedUnlockEnabled: IsDelayedUnlockEnabled,
    val setDelayedUnlockDuration: SetDelayedUnlockDuration,
    val getDelayedUnlockDuration: GetDelayedUnlockDuration
)
