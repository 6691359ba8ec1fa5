/*
 * Adds the blocker's two destinations to the app's navigation graph. The settings destination sits
 * inside the onboarding composable, and it reaches the exceptions destination only through the
 * callback passed in here. Each destination gets its own view model through hiltViewModel, scoped
 * to that destination's back stack entry.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollExceptionsScreen
import ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingScreen

/**
 * Route string of the onboarding-then-settings destination. Callers that navigate here must use
 * this exact value.
 */
const val INFINITE_SCROLL_ROUTE = "infinite_scroll"
/**
 * Route string of the exceptions list, which is opened from the settings screen's exceptions item.
 */
const val INFINITE_SCROLL_EXCEPTIONS_ROUTE = "infinite_scroll_exceptions"

/**
 * The blocker's screens: [INFINITE_SCROLL_ROUTE] shows the onboarding the first time, then the
 * settings, which lead to [INFINITE_SCROLL_EXCEPTIONS_ROUTE].
 */
fun NavGraphBuilder.infiniteScrollGraph(navController: NavController) {
    // Everything inside is composed only while this route's back stack entry is on screen.
    composable(INFINITE_SCROLL_ROUTE) {
        // The settings screen is passed as the onboarding screen's content, so the onboarding
        // composable decides when that content appears.
        InfiniteScrollOnBoardingScreen(viewModel = hiltViewModel()) {
            // Both callbacks act on the shared NavController. Navigating up pops back to whatever
            // screen opened this route.
            InfiniteScrollingBlockerScreen(
                onNavigateUp = { navController.navigateUp() },
                onNavigateToExceptions = { navController.navigate(INFINITE_SCROLL_EXCEPTIONS_ROUTE) }
            )
        }
    }
    // The exceptions screen gets its own Scaffold so that it has somewhere to show snackbars.
    composable(INFINITE_SCROLL_EXCEPTIONS_ROUTE) {
        // A single SnackbarHostState is remembered per composition and shared by the host and the
        // screen, so the screen's messages appear in this Scaffold.
        val snackbarHostState = remember { SnackbarHostState() }
        // The content padding supplied by the Scaffold is applied to the Box so the exceptions
        // list stays inside the Scaffold's bounds.
        Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // This screen receives only navigate-up. Any other navigation from the exceptions
                // list is not wired here.
                InfiniteScrollExceptionsScreen(
                    snackbarHostState = snackbarHostState,
                    onNavigateUp = { navController.navigateUp() }
                )
            }
        }
    }
}
