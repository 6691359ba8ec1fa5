/*
 * Bundles the four launcher use cases into one injected value for view models to receive.
 */
package ly.com.tahaben.launcher_domain.use_case.launcher

data class LauncherUseCases(
    val getAvailableActivities: GetAvailableActivities,
    val setBlackWallpaper: SetBlackWallpaper,
    val setLauncherEnabled: SetLauncherEnabled,
    val isLauncherEnabled: IsLauncherEnabled
)
