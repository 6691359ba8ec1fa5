/*
 * Adds the grayscale destinations to the app's navigation graph. One route chooses between the
 * onboarding and the feature screen from a flag held by GrayscaleOnBoardingViewModel. The other
 * shows the whitelist screen.
 */
package ly.com.tahaben.screen_grayscale_presentation

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListScreen
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingScreen
import ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel

const val GRAYSCALE_ROUTE = "grayscale"
const val GRAYSCALE_WHITELIST_ROUTE = "grayscale_whitelist"

/**
 * The grayscale destinations. [GRAYSCALE_ROUTE] shows the onboarding until it has been seen once,
 * then the grayscale screen in its place, so going back from either leaves the feature.
 */
fun NavGraphBuilder.grayscaleGraph(navController: NavController) {
    composable(GRAYSCALE_ROUTE) {
        val onBoardingViewModel: GrayscaleOnBoardingViewModel = hiltViewModel()
        // Collected as Compose state, so when the flag turns true this same destination redraws as
        // GrayscaleScreen without navigating, and the back stack keeps a single entry.
        val isOnBoardingShown by onBoardingViewModel.isOnBoardingShown.collectAsState()
        // The choice is made again on every recomposition, so the onboarding cannot show once the
        // flag is true.
        if (isOnBoardingShown) {
            GrayscaleScreen(
                onNavigateUp = { navController.navigateUp() },
                onNavigateToWhiteList = { navController.navigate(GRAYSCALE_WHITELIST_ROUTE) }
            )
        } else {
            GrayscaleOnBoardingScreen(
                onNavigateUp = { navController.navigateUp() },
                onNextClick = onBoardingViewModel::onNextClick
            )
        }
    }
    // Pushed on top of the grayscale route, so navigateUp from the whitelist returns to the
    // grayscale screen.
    composable(GRAYSCALE_WHITELIST_ROUTE) {
        GrayscaleWhiteListScreen(onNavigateUp = { navController.navigateUp() })
    }
}
