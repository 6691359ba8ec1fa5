/*
 * Installs fake apps into the shadow package manager, each with a launcher activity. It then shows
 * InfiniteScrollExceptionsScreen over the graph's use cases and checks exceptions through those
 * use cases. Rows show package names as text, which is what the tests find them by. show() waits
 * for the com.example.feed row, so each test installs that app before calling it.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import ly.com.tahaben.core.R
import ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollTestGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class InfiniteScrollExceptionsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = InfiniteScrollTestGraph()
    private val context = graph.context

    /**
     * Only isSystem = true sets FLAG_SYSTEM, so other apps count as user apps.
     */
    private fun install(packageName: String, label: String, isSystem: Boolean = false) {
        val packageManager = shadowOf(context.packageManager)
        val app = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            if (isSystem) flags = ApplicationInfo.FLAG_SYSTEM
        }
        packageManager.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        val component = ComponentName(packageName, "$packageName.Main")
        packageManager.addActivityIfNotPresent(component)
        // A MAIN and LAUNCHER filter makes the app resolve as launchable.
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    private fun show() {
        val viewModel = InfiniteScrollingBlockerExceptionsViewModel(graph.useCases)
        graph.show {
            InfiniteScrollExceptionsScreen(snackbarHostState = SnackbarHostState(), onNavigateUp = {}, viewModel = viewModel)
        }
        // The list loads asynchronously, so this waits up to five seconds for the feed row.
        compose.waitUntilAtLeastOneExists(hasText("com.example.feed"), 5_000)
    }

    @Test
    fun checkingAnAppMakesItAnExceptionAndUncheckingRemovesIt() {
        install("com.example.feed", "Bookface")
        install("com.example.mail", "Mail")
        show()

        // Apps are listed by name, so Bookface's checkbox (before this app's own, Farhan) comes first.
        compose.onAllNodes(isToggleable())[0].performClick()
        // Only the tapped app becomes an exception.
        assertTrue(graph.useCases.isPackageInInfiniteScrollExceptions("com.example.feed"))
        assertFalse(graph.useCases.isPackageInInfiniteScrollExceptions("com.example.mail"))

        // Tapping the same first checkbox again clears it.
        compose.onAllNodes(isToggleable())[0].performClick()
        assertFalse(graph.useCases.isPackageInInfiniteScrollExceptions("com.example.feed"))
    }

    @Test
    fun searchKeepsTheAppsWhoseNameMatches() {
        install("com.example.feed", "Bookface")
        install("com.example.mail", "Mail")
        show()

        compose.onNodeWithContentDescription(context.getString(R.string.open_search_field)).performClick()
        // "mai" matches the Mail label and not Bookface. The search works on labels even though
        // the rows are found here by package name.
        compose.onNode(hasSetTextAction()).performTextInput("mai")

        compose.waitUntilDoesNotExist(hasText("com.example.feed"), 5_000)
        compose.onNodeWithText("com.example.mail").assertExists()
    }

    @Test
    fun menuShowsSystemAppsAndExceptionsOnly() {
        install("com.example.feed", "Bookface")
        install("com.example.mail", "Mail")
        install("com.example.dialer", "Dialer", isSystem = true)
        // Mail is made an exception before the screen opens.
        graph.useCases.addPackageToInfiniteScrollExceptions("com.example.mail")
        show()
        // System apps are hidden by default.
        compose.onNodeWithText("com.example.dialer").assertDoesNotExist()

        // The menu's button is the only one without a description.
        compose.onNode(
            hasClickAction() and !isToggleable() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
        ).performClick()
        // The menu entries are found by literal text, not by string resources.
        compose.onNodeWithText("Show System Apps").performClick()
        compose.onNodeWithText("com.example.dialer").assertExists()

        // Only the exception stays listed, so the system dialer is hidden again even though system
        // apps were turned on.
        compose.onNodeWithText("Show Exceptions Only").performClick()
        compose.onNodeWithText("com.example.mail").assertExists()
        compose.onNodeWithText("com.example.feed").assertDoesNotExist()
        compose.onNodeWithText("com.example.dialer").assertDoesNotExist()
    }
}
