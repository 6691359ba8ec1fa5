/*
 * Renders the filter's exceptions screen, where installed apps are listed with a checkbox that
 * adds or removes their package in the exception list. Apps are installed in Robolectric's package
 * manager with a launcher activity, and each row is found by its package name. show waits until
 * "com.example.chat" is listed, so every test must install that app as a non-system app. The tests
 * cover checking and unchecking, searching by app name, and the menu options that show system apps
 * or only exceptions.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.notification_filter_presentation.NotificationFilterTestGraph
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationFilterExceptionsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = NotificationFilterTestGraph()
    private val context = graph.context

    @After
    fun tearDown() {
        graph.close()
    }

    private fun install(packageName: String, label: String, isSystem: Boolean = false) {
        // The shadow package manager lets the test install packages that the app-list queries will
        // return.
        val packageManager = shadowOf(context.packageManager)
        val app = ApplicationInfo().apply {
            this.packageName = packageName
            // nonLocalizedLabel gives the app a name without any resources.
            nonLocalizedLabel = label
            // FLAG_SYSTEM marks the app as a system app, which is hidden until system apps are
            // shown.
            if (isSystem) flags = ApplicationInfo.FLAG_SYSTEM
        }
        packageManager.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        val component = ComponentName(packageName, "$packageName.Main")
        // A main launcher activity is added so the package appears when launchable apps are
        // queried.
        packageManager.addActivityIfNotPresent(component)
        packageManager.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    private fun show() {
        val viewModel = NotificationExceptionsViewModel(graph.useCases, graph.preferences)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme {
                NotificationFilterExceptionsScreen(onNavigateUp = {}, viewModel = viewModel)
            }
        }
        // The list loads asynchronously; this waits up to 5_000 ms for the chat app's row.
        compose.waitUntilAtLeastOneExists(hasText("com.example.chat"), 5_000)
    }


    @Test
    fun checkingAnAppMakesItAnExceptionAndUncheckingRemovesIt() {
        install("com.example.chat", "Chat")
        install("com.example.mail", "Mail")
        show()

        // Apps are listed by name, so Chat's checkbox comes first.
        compose.onAllNodes(isToggleable())[0].performClick()
        // Only chat's package is added; mail must not be touched.
        assertTrue(graph.preferences.isPackageInExceptions("com.example.chat"))
        assertFalse(graph.preferences.isPackageInExceptions("com.example.mail"))

        // A second click on the same checkbox is expected to remove chat from the exceptions.
        compose.onAllNodes(isToggleable())[0].performClick()
        assertFalse(graph.preferences.isPackageInExceptions("com.example.chat"))
    }

    @Test
    fun searchKeepsTheAppsWhoseNameMatches() {
        install("com.example.chat", "Chat")
        install("com.example.mail", "Mail")
        show()

        // Search is opened by the icon with this content description before any text can be typed.
        compose.onNodeWithContentDescription(context.getString(R.string.open_search_field)).performClick()
        // "mai" matches the name "Mail" but not "Chat", and neither package name is matched on.
        compose.onNode(hasSetTextAction()).performTextInput("mai")

        compose.waitUntilDoesNotExist(hasText("com.example.chat"), 5_000)
        compose.onNodeWithText("com.example.mail").assertExists()
    }

    @Test
    fun menuShowsSystemAppsAndExceptionsOnly() {
        install("com.example.chat", "Chat")
        install("com.example.mail", "Mail")
        install("com.example.dialer", "Dialer", isSystem = true)
        // Mail becomes an exception before the screen loads, so the exceptions-only filter has one
        // match.
        graph.useCases.addPackageToNotificationException("com.example.mail")
        show()
        // System apps are hidden by default.
        compose.onNodeWithText("com.example.dialer").assertDoesNotExist()

        compose.onNodeWithContentDescription(context.getString(R.string.drop_down_menu)).performClick()
        compose.onNodeWithText(context.getString(R.string.show_system_apps)).performClick()
        // After show system apps, the dialer must be listed.
        compose.onNodeWithText("com.example.dialer").assertExists()

        compose.onNodeWithText(context.getString(R.string.show_exceptions_only)).performClick()
        // Exceptions only shows mail, and hides chat and the dialer, even though system apps are
        // still being shown.
        compose.onNodeWithText("com.example.mail").assertExists()
        compose.onNodeWithText("com.example.chat").assertDoesNotExist()
        compose.onNodeWithText("com.example.dialer").assertDoesNotExist()
    }
}
