/*
 * Runs grayscaleGraph inside MainActivity with its real view models and checks that onboarding is
 * shown only on the first visit. The first launch shows the onboarding message, presses next to
 * reach the grayscale screen, and follows the white-list entry to its tip. The second launch
 * creates a new activity and NavHost. That launch must skip onboarding and show the switch
 * straight away, so the onboarding-shown state has to outlast the first activity.
 */
package ly.com.tahaben.screen_grayscale_presentation

import android.Manifest
import android.app.Application
import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.farhan.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The routes as MainActivity's NavHost gets them, with the view models from the Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class GrayscaleGraphTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = context.getString(id)

    /**
     * Replaces the activity's content with a NavHost that starts at GRAYSCALE_ROUTE and holds only
     * the grayscale graph, so the test reaches the feature without the app's own navigation.
     */
    private fun showGraph(scenario: ActivityScenario<MainActivity>) {
        scenario.onActivity { activity ->
            activity.setContent {
                FarhanTheme {
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = GRAYSCALE_ROUTE) {
                        grayscaleGraph(navController)
                    }
                }
            }
        }
    }

    @Test
    fun onboardingComesFirstOnlyOnceThenTheScreenLeadsToTheAppList() {
        // Granting the permission first means the screen after onboarding shows the switch rather
        // than the permission explanation.
        shadowOf(context as Application).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            showGraph(scenario)
            compose.onNodeWithText(text(R.string.grayscale_onboarding_message)).assertExists()
            // The next button may lie below the visible area, so it is scrolled into view before
            // the click.
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.grayscale_onboarding_message)).assertDoesNotExist()
            compose.onNodeWithText(text(R.string.white_lited_apps)).performClick()
            compose.onNodeWithText(text(R.string.grayscale_whitelist_tip)).assertExists()
        }
        // Nothing from the first launch's navigation state carries over, so skipping onboarding
        // here must come from saved preferences.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            showGraph(scenario)
            compose.onNodeWithText(text(R.string.grayscale_onboarding_message)).assertDoesNotExist()
            // The switch appears at once because the permission granted above still holds.
            compose.onNode(isToggleable()).assertExists()
        }
    }
}
