/*
 * Adds the time limiter's two destinations to a navigation graph on one shared controller. The
 * settings route's whitelist link pushes the whitelist route. Both screens go back with
 * navigateUp.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val TIME_LIMITER_ROUTE = "time_limiter"
const val TIME_LIMITER_WHITELIST_ROUTE = "time_limiter_whitelist"

/** The time limiter's screens: the settings at [TIME_LIMITER_ROUTE] lead to the apps' limits. */
fun NavGraphBuilder.timeLimiterGraph(navController: NavController) {
    composable(TIME_LIMITER_ROUTE) {
        TimeLimiterSettingsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToWhitelist = { navController.navigate(TIME_LIMITER_WHITELIST_ROUTE) }
        )
    }
    composable(TIME_LIMITER_WHITELIST_ROUTE) {
        TimeLimiterWhitelistScreen(onNavigateUp = { navController.navigateUp() })
    }
}
