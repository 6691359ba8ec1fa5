package ly.com.tahaben.usage_overview_presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import java.time.LocalDate
import ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsScreen

private const val DATE_ARGUMENT = "date"
/**
 * The date segment must be yyyy-MM-dd, because LocalDate.parse reads it in the ISO format and
 * throws on any other text.
 */
private const val USAGE_ROUTE = "usage/{$DATE_ARGUMENT}"
private const val USAGE_SETTINGS_ROUTE = "usage_settings"

/**
 * Adds the usage screens: "usage/{date}" shows the usage of date (yyyy-MM-dd), also reached by the
 * deep link app://ly.com.tahaben.farhan/usage/{date} that the usage widget sends, and
 * "usage_settings" shows the usage settings. Both go back with navigateUp.
 */
fun NavGraphBuilder.usageGraph(navController: NavController) {
    // The deep link pattern reuses USAGE_ROUTE, so renaming the route or its argument changes the
    // link the widget must send.
    composable(
        route = USAGE_ROUTE,
        arguments = listOf(navArgument(DATE_ARGUMENT) { type = NavType.StringType }),
        deepLinks = listOf(navDeepLink { uriPattern = "app://ly.com.tahaben.farhan/$USAGE_ROUTE" })
    ) { backStackEntry ->
        UsageOverviewScreen(
            date = LocalDate.parse(backStackEntry.arguments?.getString(DATE_ARGUMENT)),
            onNavigateUp = { navController.navigateUp() },
            onNavigateToSettings = { navController.navigate(USAGE_SETTINGS_ROUTE) }
        )
    }
    composable(route = USAGE_SETTINGS_ROUTE) {
        UsageSettingsScreen(onNavigateUp = { navController.navigateUp() })
    }
}
