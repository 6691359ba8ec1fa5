/*
 * Registers the notification filter's four screens on a navigation graph under the route strings
 * in NotificationFilterRoutes. The caller supplies the NavController, which every screen uses to
 * go up and to reach the next screen. Onboarding leads to the filter list, the list to settings,
 * and settings to exceptions.
 */
package ly.com.tahaben.notification_filter_presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingScreen
import ly.com.tahaben.notification_filter_presentation.settings.NotificationFilterSettingsScreen
import ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationFilterExceptionsScreen

/**
 * Route strings must stay distinct, because navigate finds the destination by this string.
 */
object NotificationFilterRoutes {
    const val FILTER = "notification_filter"
    const val ONBOARDING = "notification_filter_onboarding"
    const val SETTINGS = "notification_filter_settings"
    const val EXCEPTIONS = "notification_filter_exceptions"
}

/** The notification filter's screens; its onboarding leads on to the filtered notifications. */
fun NavGraphBuilder.notificationFilterGraph(navController: NavController) {
    composable(NotificationFilterRoutes.ONBOARDING) {
        NotificationFilterOnBoardingScreen(
            onNavigateUp = { navController.navigateUp() },
            onFinished = {
                navController.navigate(NotificationFilterRoutes.FILTER) {
                    // Popping the onboarding route inclusively removes it from the back stack, so
                    // pressing back on the filter list does not return to onboarding.
                    popUpTo(NotificationFilterRoutes.ONBOARDING) { inclusive = true }
                }
            }
        )
    }
    composable(NotificationFilterRoutes.FILTER) {
        NotificationFilterScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToSettings = { navController.navigate(NotificationFilterRoutes.SETTINGS) }
        )
    }
    composable(NotificationFilterRoutes.SETTINGS) {
        NotificationFilterSettingsScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToExceptions = { navController.navigate(NotificationFilterRoutes.EXCEPTIONS) }
        )
    }
    composable(NotificationFilterRoutes.EXCEPTIONS) {
        NotificationFilterExceptionsScreen(onNavigateUp = { navController.navigateUp() })
    }
}
