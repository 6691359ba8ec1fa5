/*
 * Drives the delayed-launch settings screen against its view model and checks each change by
 * reading the launcher preference, not only the UI. The screen gets its state from outside: the
 * test collects the view model's state and passes it in with onEvent, so every click goes through
 * the view model and comes back as new state. Each step waits on the preference's flow or on state
 * before the next, because writes reach the main looper only when it is idled.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.waitFor
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DelayedLaunchScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = DelayedLaunchTestGraph()
    private val preference = graph.preference
    private fun text(id: Int) = graph.context.getString(id)

    @Test
    fun savesTheSwitchTheDelayAndAnAddedMessageChosenForEveryLaunch() {
        val viewModel = graph.viewModel()
        graph.show {
            val state by viewModel.state.collectAsState()
            DelayedLaunchScreen({}, {}, viewModel::onEvent, state)
        }
        // Waiting for the default delay of 5 shows the stored settings have loaded before anything
        // is clicked.
        compose.waitFor { viewModel.state.value.delayedLaunchDuration == 5 }

        // The switch's row is titled like the screen.
        compose.onNode(isToggleable() and hasText(text(R.string.delayed_launch))).performClick()
        // The switch's write shows up as the first value of the preference's flow, read while
        // blocking.
        compose.waitFor { runBlocking { preference.isDelayedLaunchEnabled().first() } }

        // Delayed unlock's delay below shows the same five seconds.
        compose.onAllNodesWithText("5 ${text(R.string.seconds)}").onFirst().performClick()
        // The dialog's only editable text field takes the new value; replacement clears the old 5
        // rather than appending to it.
        compose.onNode(hasSetTextAction()).performTextReplacement("12")
        compose.onNodeWithText(text(R.string.save)).performClick()
        compose.waitFor { runBlocking { preference.getDelayedLaunchDuration().first() } == 12 }
        compose.onNodeWithText("12 ${text(R.string.seconds)}").assertExists()

        // Opens the message dialog and puts it in edit mode so a message of the test's own can be
        // added.
        compose.onNodeWithText(text(R.string.delay_message)).performClick()
        compose.onNodeWithText(text(R.string.msg_dialog_edit_mode)).performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Breathe first")
        compose.onNodeWithText(text(R.string.save)).performClick()
        // The added message must appear in the state's list of messages.
        compose.waitFor { "Breathe first" in viewModel.state.value.messages }

        // Leaving random mode and picking the new message stores it as the selected one.
        compose.onNodeWithText(text(R.string.msg_random)).performClick()
        compose.onNodeWithText("Breathe first").performClick()
        compose.waitFor { runBlocking { preference.getSelectedDelayedLaunchMessage().first() } == "Breathe first" }
        compose.onNodeWithText("Breathe first").assertExists()
    }
}
