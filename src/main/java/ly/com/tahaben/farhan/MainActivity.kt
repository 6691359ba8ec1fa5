/*
 * Builds the activity's whole Compose UI: it picks the start route from the onboarding flag,
 * derives dark mode from the appearance held in the main screen's view model, and registers every
 * route in one NavHost. The main screen gets the feature list, and each clicked route passes
 * through entryRoute, which may swap it for a dated usage route or the notification filter's
 * onboarding. A coroutine started in onCreate asks DatabaseCombineHelper whether old databases
 * remain, and its answer sets the Compose state handed to the main screen as
 * isCombineDialogVisible. combineDatabases clears that state only when combining succeeds.
 */
package ly.com.tahaben.farhan

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.domain.preferences.Preferences
import ly.com.tahaben.farhan.db.DatabaseCombineHelper
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import ly.com.tahaben.notification_filter_presentation.NotificationFilterRoutes
import ly.com.tahaben.notification_filter_presentation.notificationFilterGraph
import ly.com.tahaben.onboarding_presentaion.OnBoardingScreen
import ly.com.tahaben.onboarding_presentaion.main.MainScreen
import ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import ly.com.tahaben.infinite_scroll_blocker_presentation.INFINITE_SCROLL_ROUTE
import ly.com.tahaben.infinite_scroll_blocker_presentation.infiniteScrollGraph
import ly.com.tahaben.usage_overview_presentation.usageGraph
import ly.com.tahaben.screen_grayscale_presentation.GRAYSCALE_ROUTE
import ly.com.tahaben.screen_grayscale_presentation.grayscaleGraph
import ly.com.tahaben.launcher_presentation.settings.LAUNCHER_SETTINGS_ROUTE
import ly.com.tahaben.launcher_presentation.settings.launcherGraph
import ly.com.tahaben.launcher_presentation.time_limiter.TIME_LIMITER_ROUTE
import ly.com.tahaben.launcher_presentation.time_limiter.timeLimiterGraph
import ly.com.tahaben.launcher_presentation.wait.delayedLaunchGraph
import java.time.LocalDate
import javax.inject.Inject

/**
 * Hosts the app's screens: the onboarding at the first start, then the main screen and each
 * feature's routes. The theme follows the appearance chosen on the main screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var grayscaleUseCases: GrayscaleUseCases

    @Inject
    lateinit var infiniteScrollUseCases: InfiniteScrollUseCases

    /**
     * Read by entryRoute on each click of the notification filter, to choose between the filter
     * and its onboarding.
     */
    @Inject
    lateinit var notificationFilterUseCases: NotificationFilterUseCases

    /**
     * Read once in onCreate to choose the NavHost start route; it is not observed afterwards.
     */
    @Inject
    lateinit var onBoardingPref: Preferences

    @Inject
    lateinit var launcherPref: Preference

    /**
     * Used twice: for the check in onCreate and for the copy in combineDatabases.
     */
    @Inject
    lateinit var databaseCombineHelper: DatabaseCombineHelper

    /**
     * The same instance is passed to MainScreen, so the theme chosen here and the screen's
     * appearance setting read one shared state.
     */
    private val mainScreenViewModel: MainScreenViewModel by viewModels()

    /**
     * Backed by Compose state, so writes from the coroutines in onCreate and combineDatabases
     * recompose the main screen; it stays false until isCombineNeeded returns.
     */
    private var isCombineDialogVisible by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs alongside setContent, so the first frames show no dialog, and it appears only once
        // the check returns true.
        lifecycleScope.launch { isCombineDialogVisible = databaseCombineHelper.isCombineNeeded() }
        // Fixed for this activity instance; after onboarding the move to main is done by the
        // onFinished navigation, not by this value.
        val startDestination = if (onBoardingPref.isOnBoardingCompleted()) Routes.MAIN else Routes.ONBOARDING
        setContent {
            val state = mainScreenViewModel.state
            // Exhaustive over the three appearances; FOLLOW_SYSTEM reads the system setting during
            // composition, so a system switch recomposes with the new theme.
            val darkTheme = when (state.uiMode) {
                UIModeAppearance.DARK_MODE -> true
                UIModeAppearance.LIGHT_MODE -> false
                UIModeAppearance.FOLLOW_SYSTEM -> isSystemInDarkTheme()
            }
            FarhanTheme(darkTheme = darkTheme, themeColors = state.themeColors) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = startDestination) {
                        composable(Routes.ONBOARDING) {
                            OnBoardingScreen(onFinished = {
                                navController.navigate(Routes.MAIN) {
                                    // Removing onboarding inclusively from the back stack makes
                                    // Back on the main screen leave the app instead of returning
                                    // to onboarding.
                                    popUpTo(Routes.ONBOARDING) { inclusive = true }
                                }
                            })
                        }
                        composable(Routes.MAIN) {
                            // onStartMigrating starts the copy and onCloseApp finishes this
                            // activity; the dialog's visibility comes from the state field above.
                            MainScreen(
                                viewModel = mainScreenViewModel,
                                features = features,
                                onFeatureClick = { navController.navigate(entryRoute(it)) },
                                isCombineDialogVisible = isCombineDialogVisible,
                                onStartMigrating = ::combineDatabases,
                                onCloseApp = ::finish
                            )
                        }
                        // Each feature adds its own routes here; every route in features and every
                        // route entryRoute returns must be registered by one of these graphs, or
                        // navigate throws.
                        usageGraph(navController)
                        notificationFilterGraph(navController)
                        infiniteScrollGraph(navController)
                        grayscaleGraph(navController)
                        launcherGraph(navController)
                        timeLimiterGraph(navController)
                        delayedLaunchGraph(navController)
                    }
                }
            }
        }
    }

    /**
     * Runs on lifecycleScope, so the copy is tied to this activity's lifetime; the result both
     * sets the dialog state and picks the toast text.
     */
    private fun combineDatabases() {
        lifecycleScope.launch {
            val isCombined = databaseCombineHelper.combineDatabases()
            // On failure the dialog stays visible, so the user can start the migration again.
            isCombineDialogVisible = !isCombined
            val message = if (isCombined) R.string.db_migration_sucsessful else R.string.db_migration_fail
            Toast.makeText(this@MainActivity, message, Toast.LENGTH_LONG).show()
        }
    }

    /** Each feature's title and the route that opens it. */
    private val features: List<Pair<Int, String>> = listOf(
        R.string.usage to USAGE_FEATURE,
        R.string.notifications_filter to NotificationFilterRoutes.FILTER,
        R.string.infinite_scroll_blocker to INFINITE_SCROLL_ROUTE,
        R.string.grayscale to GRAYSCALE_ROUTE,
        R.string.launcher to LAUNCHER_SETTINGS_ROUTE,
        R.string.app_time_limiter to TIME_LIMITER_ROUTE
    )

    /** A feature whose onboarding was not shown yet opens on its onboarding. */
    private fun entryRoute(route: String): String = when {
        // The usage route carries today's date as LocalDate.toString gives it, in ISO yyyy-MM-dd
        // form, so the usage screen opens on the current day.
        route == USAGE_FEATURE -> "usage/${LocalDate.now()}"
        // The flag is read on every click rather than cached, so a change to it takes effect on
        // the next click.
        route == NotificationFilterRoutes.FILTER && notificationFilterUseCases.loadShouldShowOnBoarding() ->
            NotificationFilterRoutes.ONBOARDING
        else -> route
    }

    /**
     * Private, so the usage key is known only to features and entryRoute, which must agree on it.
     */
    private companion object {
        /** The usage screen opens on today. */
        const val USAGE_FEATURE = "usage"
    }

    /**
     * These two routes belong to the activity itself and must not clash with any feature graph's
     * route strings.
     */
    private object Routes {
        const val ONBOARDING = "onboarding"
        const val MAIN = "main"
    }
}
