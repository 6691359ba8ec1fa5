/*
 * Tests GrayscaleWhiteListScreen with two apps installed in Robolectric's package manager, one of
 * which is saved as COLOR beforehand. After loading, the test checks three things: the
 * accessibility notice is shown, the rows are sorted by name, and each row's selected option
 * matches its saved state. Choosing grayscale for one row must then update both the view model and
 * the stored value. Row positions come from the view model's list, so the n-th node with an
 * option's text is taken to belong to the n-th app.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions

import android.os.Looper
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.installLaunchable
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_presentation.GrayscaleTestGraph
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class GrayscaleWhiteListScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = GrayscaleTestGraph()
    private fun text(id: Int) = graph.context.getString(id)

    /** The view model's work comes back to the main looper, which only runs when it is idled. */
    private fun waitFor(condition: () -> Boolean) {
        // Fails once 30 seconds pass without the condition holding.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()
        }
    }

    @Test
    fun listsInstalledAppsWithTheirSavedStatesAndSavesTheChosenOne() {
        installLaunchable(graph.context, "com.example.feed", "Feed")
        installLaunchable(graph.context, "com.example.maps", "Maps")
        // Saved before the view model exists, so its first load must already show maps as COLOR.
        runBlocking { graph.useCases.setGrayscaleAppState("com.example.maps", GrayscaleAppState.COLOR) }
        val viewModel = GrayscaleWhiteListViewModel(graph.useCases)
        graph.show { GrayscaleWhiteListScreen(onNavigateUp = {}, viewModel = viewModel) }

        waitFor { !viewModel.state.value.isLoading }
        compose.onNodeWithText(text(R.string.accessibility_permission_needed_grayscale_message)).assertExists()
        val rows = viewModel.state.value.apps.map { it.app.name }
        // The rows must come back in ascending order of name.
        assertEquals(rows.sortedBy { it }, rows)
        val feed = rows.indexOf("Feed")
        val maps = rows.indexOf("Maps")
        compose.onAllNodesWithText(text(R.string.grayscale_state_color))[maps].assertIsSelected()
        // Feed was never set, so its leave-as-is option is the one selected.
        compose.onAllNodesWithText(text(R.string.grayscale_state_leave_as_is))[feed].assertIsSelected()

        compose.onAllNodesWithText(text(R.string.grayscale))[feed].performClick()
        // The state is written to the DataStore off the main thread before the row moves.
        waitFor { viewModel.state.value.apps[feed].grayscaleState == GrayscaleAppState.GRAYSCALE }

        // Within a row, choosing grayscale must also deselect the leave-as-is option.
        compose.onAllNodesWithText(text(R.string.grayscale))[feed].assertIsSelected()
        compose.onAllNodesWithText(text(R.string.grayscale_state_leave_as_is))[feed].assertIsNotSelected()
        assertEquals(
            GrayscaleAppState.GRAYSCALE,
            runBlocking { graph.useCases.getGrayscaleAppState("com.example.feed") }
        )
    }
}
