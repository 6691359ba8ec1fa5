/*
 * Checks the time limiter whitelist screen end to end. Ticking an app opens a dialog, confirming
 * it stores a daily limit and whitelists the package, and unticking removes both. Two launchable
 * apps are installed through the delayed-launch graph's helper, and the view model runs over the
 * graph's real use cases. The test reads the stored limit straight from the use cases to compare
 * it with what the screen shows.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.installLaunchable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class TimeLimiterWhitelistScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = TimeLimiterTestGraph()
    private fun text(id: Int) = graph.context.getString(id)

    @After
    fun tearDown() {
        graph.db.close()
    }

    /** The view model's work comes back to the main looper, which only runs when it is idled. */
    private fun waitFor(condition: () -> Boolean) {
        // Polls for up to 30 seconds; each poll drains the queued main-looper tasks before testing
        // the condition.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }
    }

    /**
     * Blocks the test thread on the use case; null means no limit is stored for the package.
     */
    private fun storedLimit() = runBlocking { graph.useCases.getTimeLimitForPackage("com.example.feed") }

    @Test
    fun checkingAnAppSetsItsDailyLimitAndUncheckingRemovesIt() {
        installLaunchable(graph.context, "com.example.feed", "Feed")
        installLaunchable(graph.context, "com.example.maps", "Maps")
        val viewModel = TimeLimiterWhitelistViewModel(graph.useCases)
        graph.show { TimeLimiterWhitelistScreen(onNavigateUp = {}, viewModel = viewModel) }

        waitFor { !viewModel.state.value.isLoading }
        // Rows follow the view model's app list, so Feed's index there is also its index among the
        // toggleable nodes.
        val feed = viewModel.state.value.apps.indexOfFirst { it.app.name == "Feed" }
        compose.onAllNodes(isToggleable())[feed].assertIsOff().performClick()
        compose.onNodeWithText(text(R.string.set_time_limite_dialog_text)).assertExists()
        // Nothing is stored before the limit is confirmed.
        assertNull(storedLimit())
        // Confirming without touching the dialog's value stores its default, which the next lines
        // expect to be 30 minutes: 30 * 60_000 = 1_800_000 ms.
        compose.onNodeWithText(text(R.string.done)).performClick()

        waitFor { viewModel.state.value.apps[feed].timeLimit != null }
        assertEquals(30 * 60_000L, storedLimit()!!.timeLimitInMilli)
        assertTrue(graph.useCases.isPackageInTimeLimitWhiteList("com.example.feed"))
        assertFalse(graph.useCases.isPackageInTimeLimitWhiteList("com.example.maps"))
        compose.onAllNodes(isToggleable())[feed].assertIsOn()
        // Exactly one node shows the daily limit label, a colon, 30 and the minutes label.
        compose.onAllNodesWithText("${text(R.string.daily_limit)}: 30 ${text(R.string.minutes)}").assertCountEquals(1)

        // Unticking needs no dialog; it is expected to clear both the limit and the whitelist
        // entry.
        compose.onAllNodes(isToggleable())[feed].performClick()
        waitFor { viewModel.state.value.apps[feed].timeLimit == null }
        assertNull(storedLimit())
        assertFalse(graph.useCases.isPackageInTimeLimitWhiteList("com.example.feed"))
        compose.onAllNodes(isToggleable())[feed].assertIsOff()
    }
}
