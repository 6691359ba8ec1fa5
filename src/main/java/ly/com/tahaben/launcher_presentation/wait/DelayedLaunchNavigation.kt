/*
 * Registers the mindful launch settings and whitelist destinations, wiring each screen to a
 * DelayedLaunchViewModel's state flow and event handler.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val DELAYED_LAUNCH_ROUTE = "delayed_launch"
const val DELAYED_LAUNCH_WHITELIST_ROUTE = "delayed_launch_whitelist"

/**
 * The mindful launch destinations: its settings at [DELAYED_LAUNCH_ROUTE], which lead to its
 * whitelist at [DELAYED_LAUNCH_WHITELIST_ROUTE].
 */
fun NavGraphBuilder.delayedLaunchGraph(navController: NavController) {
    composable(DELAYED_LAUNCH_ROUTE) {
        // hiltViewModel() here is scoped to this destination's back stack entry, so the settings
        // and the whitelist each get their own view model instance rather than sharing one.
        val viewModel: DelayedLaunchViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()
        DelayedLaunchScreen(
            onNavigateUp = { navController.navigateUp() },
            onNavigateToWhiteList = { navController.navigate(DELAYED_LAUNCH_WHITELIST_ROUTE) },
            onEvent = viewModel::onEvent,
            state = state
        )
    }
    composable(DELAYED_LAUNCH_WHITELIST_ROUTE) {
        val viewModel: DelayedLaunchViewModel = hiltViewModel()
        val state by viewModel.whiteListState.collectAsState()
        // Keyed on the view model, the load runs when the destination first composes, and again
        // only if the destination leaves and re-enters composition or the instance changes.
        LaunchedEffect(viewModel) { viewModel.loadInstalledApps() }
        DelayedLaunchWhiteListScreen(
            onBackClick = { navController.navigateUp() },
            onUiEvent = viewModel::onWhiteListEvent,
            state = state
        )
    }
}
