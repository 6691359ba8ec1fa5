/*
 * Renders InfiniteScrollingBlockerScreen over the graph's real use cases, drives it with the
 * Compose test API, and checks the outcome in the stores through the use cases. Writes go through
 * a DataStore off the main thread. So after a tap the test polls with awaitUntil, and messages()
 * and selected() block to read the current first value of their flows.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation

import android.app.Application
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.pickInShownNumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class InfiniteScrollingBlockerScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = InfiniteScrollTestGraph()
    private val context = graph.context
    private val useCases = graph.useCases

    private fun show(): ActivityController<ComponentActivity> {
        // A new view model per show(), built over the same use cases and preferences the
        // assertions read.
        val viewModel = InfiniteScrollBlockerViewModel(useCases, graph.preferences)
        return graph.show {
            InfiniteScrollingBlockerScreen(onNavigateUp = {}, onNavigateToExceptions = {}, viewModel = viewModel)
        }
    }

    /** Saving goes through the main looper and the DataStore, so both are given time. */
    private fun awaitUntil(condition: () -> Boolean) {
        // 250 rounds of 20 ms give a write about five seconds to land before the test fails.
        repeat(250) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met")
    }

    private fun text(id: Int) = compose.onNodeWithText(context.getString(id))

    private fun messages() = runBlocking { useCases.getMessages().first() }
    private fun selected() = runBlocking { useCases.getSelectedMessage().first() }

    @Test
    fun turningOnWithoutTheServiceAsksForItThenShowsTheSettings() {
        val activity = show()
        // The screen has a single toggle, which turns the blocker on.
        compose.onNode(isToggleable()).performClick()

        // The blocker is saved as on even though its service is not enabled, and the screen then
        // asks for the permission.
        assertTrue(useCases.isInfiniteScrollBlockerEnabled())
        text(R.string.accessibility_permission_not_granted).assertExists()
        text(R.string.grant_access).performClick()
        // The grant button is expected to start the accessibility settings screen, which the
        // shadow application records.
        val started = shadowOf(context as Application).nextStartedActivity
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.action)

        // Listing the service in the setting and then pausing and resuming the activity makes the
        // screen check again. The warning goes away and the countdown setting shows.
        Settings.Secure.putString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${context.packageName}/ly.com.tahaben.farhan.service.AccessibilityService"
        )
        activity.pause().resume()
        text(R.string.accessibility_permission_not_granted).assertDoesNotExist()
        text(R.string.count_down_after_limit_isb).assertExists()
    }

    @Test
    fun messagesDialogAddsSelectsEditsDeletesAndResets() {
        // The starting list is captured before any change so the reset can be compared against it.
        val defaults = messages()
        show()
        compose.onNodeWithText(context.getString(R.string.msg_isb_timout)).performClick()

        text(R.string.msg_dialog_edit_mode).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Go outside")
        // The add icon saves the typed text as a new message.
        compose.onNodeWithContentDescription(context.getString(R.string.add_icon)).performClick()
        awaitUntil { "Go outside" in messages() }

        text(R.string.back_to_select_msg).performClick()
        text(R.string.msg_random).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Go outside"), 5_000)
        compose.onNodeWithText("Go outside").performClick()
        awaitUntil { selected() == "Go outside" }

        text(R.string.msg_dialog_edit_mode).performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Go for a walk")
        // Saving the edit replaces the selected message, and the selection follows the new text.
        text(R.string.save).performClick()
        awaitUntil { selected() == "Go for a walk" }
        assertFalse("Go outside" in messages())

        text(R.string.msg_dialog_edit_mode).performClick()
        compose.waitUntilAtLeastOneExists(hasText("Go for a walk"), 5_000)
        compose.onNodeWithContentDescription(context.getString(R.string.delete_icon)).performClick()
        // Deleting the selected message removes it, and the selection becomes null.
        awaitUntil { "Go for a walk" !in messages() }
        assertNull(selected())

        compose.onNode(hasSetTextAction()).performTextInput("Drink water")
        text(R.string.save).performClick()
        awaitUntil { "Drink water" in messages() }
        text(R.string.reset_messages).performClick()
        // Reset brings the list back to exactly the messages captured at the start, which removes
        // the added message.
        awaitUntil { messages() == defaults }
    }

    @Test
    fun countdownPickedInTheDialogIsSaved() {
        show()
        // The 5-second label must be on screen before the dialog is opened.
        compose.waitUntilAtLeastOneExists(hasText("5 ${context.getString(R.string.seconds)}"), 5_000)
        text(R.string.count_down_after_limit_isb).performClick()
        compose.waitForIdle()

        // Picks 20 in the number picker now on screen.
        pickInShownNumberPicker(20)
        text(R.string.done).performClick()

        awaitUntil { runBlocking { useCases.getCountDownTime().first() } == 20 }
        // The dialog has closed, and its label now shows the new value.
        text(R.string.done).assertDoesNotExist()
        compose.onNodeWithText("20 ${context.getString(R.string.seconds)}").assertExists()
    }
}
