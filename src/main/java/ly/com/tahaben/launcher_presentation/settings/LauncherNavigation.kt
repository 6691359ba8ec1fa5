package ly.com.tahaben.launcher_presentation.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val LAUNCHER_SETTINGS_ROUTE = "launcher_settings"

/** The mindful-launch settings, registered by their own graph. */
private const val DELAYED_LAUNCH_ROUTE = "delayed_launch"

/**
 * The launcher's settings at [LAUNCHER_SETTINGS_ROUTE]; they lead to the delayed-launch settings.
 */
fun NavGraphBuilder.launcherGraph(navController: NavController) {
    composable(LAUNCHER_SETTINGS_ROUTE) {
        LauncherSettingsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToDelayedLaunch = { navController.navigate(DELAYED_LAUNCH_ROUTE) }
        )
    }
}
