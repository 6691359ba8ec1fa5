/*
 * Checks under Robolectric that the infinite-scroll onboarding screen is shown before the blocker
 * content and gives way to it once Next is pressed. The screen gets a view model built on the test
 * graph's use cases, and a content lambda whose text stands for the blocker settings. The test
 * asserts that text is absent, clicks Next, and then checks both what is drawn and what the use
 * cases report.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ly.com.tahaben.core.R
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollTestGraph
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfiniteScrollOnBoardingScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = InfiniteScrollTestGraph()

    @Test
    fun onBoardingComesFirstOnceAndNextLeadsToTheBlocker() {
        graph.show {
            InfiniteScrollOnBoardingScreen(InfiniteScrollOnBoardingViewModel(graph.useCases)) {
                Text(text = "blocker settings")
            }
        }
        // Before any click only the onboarding is composed, so the content lambda's text must not
        // exist yet.
        compose.onNodeWithText("blocker settings").assertDoesNotExist()

        compose.onNodeWithText(graph.context.getString(R.string.next)).performClick()

        compose.onNodeWithText("blocker settings").assertExists()
        compose.onNodeWithText(graph.context.getString(R.string.infinite_scroll_onboarding_message)).assertDoesNotExist()
        // Reading the flag back from the same use cases shows the click recorded the onboarding as
        // shown, not only changed what is drawn.
        assertTrue(graph.useCases.isOnBoardingShown())
    }
}
