/*
 * Drives MainActivity from a fresh start to each feature and checks that the expected screen
 * opens. Every test first passes the onboarding with next. openFeature then taps a feature, checks
 * its onboarding message and presses next again to reach the feature screen. The launcher and
 * time-limiter tests instead scroll the main list to an entry and check that its settings screen
 * opens.
 */
package ly.com.tahaben.farhan

import android.content.Context
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The features open from the main screen: the infinite-scroll blocker and grayscale on their onboarding first. */
@RunWith(RobolectricTestRunner::class)
class FeaturesFromMainScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = context.getString(id)

    /**
     * Each next button is scrolled into view before it is clicked, because it may sit below the
     * visible part of a scrolling page.
     */
    private fun openFeature(title: Int, onBoardingMessage: Int, screenText: Int) {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(title)).performClick()
            compose.onNodeWithText(text(onBoardingMessage)).assertExists()
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(screenText)).assertExists()
        }
    }

    @Test
    fun infiniteScrollBlocker() = openFeature(
        R.string.infinite_scroll_blocker, R.string.infinite_scroll_onboarding_message, R.string.count_down_after_limit_isb
    )

    /**
     * Grayscale's screen is recognised by its secure-settings permission message, which it shows
     * while that permission is missing.
     */
    @Test
    fun grayscale() = openFeature(
        R.string.grayscale, R.string.grayscale_onboarding_message, R.string.secure_settings_permission_msg
    )

    @Test
    fun launcherSettings() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            // The main screen's scrollable container is scrolled to the launcher entry first, so
            // the test does not depend on that entry being visible at the start.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text(R.string.launcher)))
            compose.onNodeWithText(text(R.string.launcher)).performClick()
            compose.onNodeWithText(text(R.string.change_default_launcher)).assertExists()
        }
    }

    @Test
    fun timeLimiterSettings() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text(R.string.app_time_limiter)))
            compose.onNodeWithText(text(R.string.app_time_limiter)).performClick()
            compose.onNodeWithText(text(R.string.app_time_limiter_settings)).assertExists()
        }
    }
}
