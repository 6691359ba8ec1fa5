/*
 * Renders the filter's onboarding screen over the test graph's use cases. The test checks that the
 * onboarding is due before anything is pressed, and that pressing next calls onFinished exactly
 * once. It also checks that next records the onboarding as seen, so loadShouldShowOnBoarding then
 * returns false.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.notification_filter_presentation.NotificationFilterTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationFilterOnBoardingScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = NotificationFilterTestGraph()
    private val context = graph.context

    @After
    fun tearDown() {
        graph.close()
    }

    @Test
    fun nextMarksTheOnBoardingSeenAndFinishes() {
        // Counts calls to onFinished, so a second call would also fail the test.
        var finished = 0
        // The view model shares the graph's use cases, so the flag it writes is the one read back
        // below.
        val viewModel = NotificationFilterOnBoardingViewModel(graph.useCases)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme {
                NotificationFilterOnBoardingScreen(onNavigateUp = {}, onFinished = { finished++ }, viewModel = viewModel)
            }
        }
        // A fresh graph has no stored flag, so the onboarding must be due.
        assertTrue(graph.useCases.loadShouldShowOnBoarding())
        compose.onNodeWithText(context.getString(R.string.notification_filter_onboarding_message)).assertExists()

        // The button is scrolled into view before the click, since the message may push it off
        // screen.
        compose.onNodeWithText(context.getString(R.string.next)).performScrollTo().performClick()

        assertEquals(1, finished)
        // After next, the onboarding is recorded as seen.
        assertFalse(graph.useCases.loadShouldShowOnBoarding())
    }
}
