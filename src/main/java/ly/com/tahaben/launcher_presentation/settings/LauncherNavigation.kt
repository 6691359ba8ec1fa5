/*
 * Adds the launcher settings screen to the navigation graph and connects its callbacks to the
 * shared NavController: back goes up, and the delayed-launch item navigates to that route.
 */
package ly.com.tahaben.launcher_presentation.settings

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ly.com.tahaben.launcher_presentation.wait.DELAYED_LAUNCH_ROUTE

/**
 * The route that the composable below matches; navigating to it from anywhere in the graph opens
 * these settings.
 */
const val LAUNCHER_SETTINGS_ROUTE = "launcher_settings"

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
