/*
 * Checks the delayed-launch whitelist screen's row order and what its checkboxes store. Two apps
 * are installed and two packages are whitelisted beforehand, one of them not installed. The screen
 * is then shown with the view model's whitelist state and event handler, and loading is started by
 * hand. A checkbox is found by the position of its name in the view model's search results.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.installLaunchable
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class DelayedLaunchWhiteListScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = DelayedLaunchTestGraph()
    private val preference = graph.preference
    /**
     * The screen and the checkbox helper share one view model, so a lookup by name matches what is
     * displayed.
     */
    private val viewModel = graph.viewModel()

    /** The rows are the listed apps in order, none of them a system app. */
    private fun checkbox(label: String) =
        compose.onAllNodes(isToggleable())[viewModel.whiteListState.value.searchResults.map { it.name }.indexOf(label)]

    @Test
    fun listsInstalledAppsByNameThenWhitelistedOnesNoLongerInstalledAndSavesTheCheckedApp() {
        installLaunchable(graph.context, "com.example.maps", "Maps")
        installLaunchable(graph.context, "com.example.feed", "Feed")
        runBlocking {
            preference.addPackageToDelayedLaunchWhiteList("com.example.maps")
            // This package is never installed, so its row is named by its package name.
            preference.addPackageToDelayedLaunchWhiteList(GONE)
        }
        graph.show {
            val state by viewModel.whiteListState.collectAsState()
            DelayedLaunchWhiteListScreen(onBackClick = {}, onUiEvent = viewModel::onWhiteListEvent, state = state)
        }
        // The list is loaded by this explicit call after the screen is shown.
        viewModel.loadInstalledApps()

        compose.waitFor { !viewModel.whiteListState.value.isLoadingInstalledApps }
        val rows = viewModel.whiteListState.value.all.map { it.name }
        // Expected order is installed apps sorted by name, then the missing package last: here
        // Feed comes before Maps, and com.example.gone ends the list.
        assertEquals(rows.filter { it != GONE }.sortedBy { it } + GONE, rows)
        checkbox("Maps").assertIsOn()
        checkbox("Feed").assertIsOff()
        checkbox(GONE).assertIsOn()

        checkbox("Feed").performClick()
        // Checking Feed must write it to the whitelist in the preference; the wait polls until
        // that is true.
        compose.waitFor { runBlocking { preference.isPackageInDelayedLaunchWhiteList("com.example.feed") } }
        checkbox("Feed").assertIsOn()
    }

    private companion object {
        const val GONE = "com.example.gone"
    }
}
