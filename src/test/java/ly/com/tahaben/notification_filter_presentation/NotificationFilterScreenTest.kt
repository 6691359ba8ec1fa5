/*
 * Renders the notification filter screen with a view model built from the test graph, so the
 * preferences, use cases and in-memory database are real. Most tests grant access, save items
 * through the use cases, and wait for a title to appear before acting. They then check the order
 * of rows, search, tapping a row, swiping a row away, the long-press menu and clearing all.
 * Launched activities are read back from the shadow Application's nextStartedActivity. The
 * no-access test checks that resuming after access is granted enables the service and asks the
 * listener to rebind.
 */
package ly.com.tahaben.notification_filter_presentation

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNotificationListenerService

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class NotificationFilterScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Each test instance gets its own graph, with a new database and DataStore file, which
     * tearDown closes.
     */
    private val graph = NotificationFilterTestGraph()
    private val context = graph.context
    /**
     * The shadow records activities started from this context, so tests can inspect the intents
     * that were launched.
     */
    private val application = shadowOf(context as Application)

    private val older = NotificationItem(
        id = "1", appName = "Chat", title = "Lunch?", text = "Are you free at noon",
        time = 9_000_000_000_000L, packageName = "com.example.chat"
    )
    /**
     * Unlike the repository test, this item has a title, so each row can be found by its title
     * text.
     */
    private val newer = NotificationItem(
        id = "2", appName = "Mail", title = "Invoice", text = "Your invoice is ready",
        time = 10_000_000_000_000L, packageName = "com.example.mail"
    )

    @After
    fun tearDown() {
        graph.close()
    }

    /**
     * Saves go through the use cases, the same path the service stores items by.
     */
    private fun save(vararg items: NotificationItem) = runBlocking {
        items.forEach { graph.useCases.saveNotificationItem(it) }
    }

    private fun storedIds() = runBlocking { graph.useCases.getNotificationsList().first().map { it.id } }

    /**
     * setup() takes the activity through create, start and resume before the content is set. The
     * controller is returned so a test can pause and resume the activity later.
     */
    private fun show(): ActivityController<ComponentActivity> {
        val viewModel = NotificationFilterViewModel(graph.useCases, graph.preferences, graph.serviceUtil)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            FarhanTheme {
                NotificationFilterScreen(onNavigateUp = {}, onNavigateToSettings = {}, viewModel = viewModel)
            }
        }
        return controller
    }

    private fun waitForText(text: String) {
        // The list loads asynchronously, so each test waits up to 5_000 ms for the text instead of
        // asserting at once.
        compose.waitUntilAtLeastOneExists(hasText(text), 5_000)
    }

    @Test
    fun listsNotificationsNewestFirstAndSearchesThem() {
        graph.grantNotificationAccess()
        save(older, newer)
        show()
        waitForText("Lunch?")

        val newerTop = compose.onNodeWithText("Invoice").fetchSemanticsNode().positionInRoot.y
        val olderTop = compose.onNodeWithText("Lunch?").fetchSemanticsNode().positionInRoot.y
        // A smaller y means nearer the top, so this checks that newer is listed above older.
        assertTrue(newerTop < olderTop)

        compose.onNodeWithContentDescription(context.getString(R.string.search)).performClick()
        // The search field is the node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput("noon")
        // "noon" appears only in older's text, so the row titled "Invoice" is expected to
        // disappear while "Lunch?" stays.
        compose.waitUntilDoesNotExist(hasText("Invoice"), 5_000)
        compose.onNodeWithText("Lunch?").assertExists()
    }

    @Test
    fun withoutAccessAsksForItAndStartsTheServiceOnceGranted() {
        // Access was not granted, so the screen must open on the access request.
        val controller = show()
        compose.onNodeWithText(context.getString(R.string.notification_permission_not_granted)).assertExists()

        compose.onNodeWithText(context.getString(R.string.grant_access)).performClick()
        // The button is expected to open the system's notification listener settings.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, application.nextStartedActivity.action)

        graph.grantNotificationAccess()
        // Pausing and resuming makes the screen check access again, as it would after the user
        // returns from settings.
        controller.pause().resume()
        waitForText(context.getString(R.string.no_notifications))
        // The service flag is expected to be turned on, and the listener rebind requested exactly
        // once, after access is granted.
        assertTrue(graph.preferences.isServiceEnabled())
        assertEquals(1, ShadowNotificationListenerService.getRebindRequestCount())
    }

    @Test
    fun tapOpensTheNotificationsIntent() {
        graph.grantNotificationAccess()
        val intent = PendingIntent.getActivity(
            context, 0, Intent("com.example.chat.OPEN_CHAT"), PendingIntent.FLAG_IMMUTABLE
        )
        // The intent is attached to the item before it is saved, so tapping its row can launch it.
        save(older.copy(intent = intent))
        show()
        waitForText("Lunch?")

        compose.onNodeWithText("Lunch?").performClick()

        // The started activity has the intent's custom action, which shows that the row's
        // PendingIntent was sent.
        assertEquals("com.example.chat.OPEN_CHAT", application.nextStartedActivity.action)
    }

    @Test
    fun swipeDismissesFromListAndDatabase() {
        graph.grantNotificationAccess()
        save(older, newer)
        show()
        waitForText("Lunch?")

        // The title is narrower than the row, so the swipe goes on past its start.
        compose.onNodeWithText("Lunch?").performTouchInput { swipeLeft(startX = right, endX = right - 1_000f) }

        compose.waitUntilDoesNotExist(hasText("Lunch?"), 5_000)
        // Only the swiped row must go from storage as well as from the list, leaving newer's id
        // "2".
        assertEquals(listOf("2"), storedIds())
    }

    @Test
    fun optionsMenuExcludesTheAppAndOpensAppInfo() {
        graph.grantNotificationAccess()
        save(older)
        show()
        waitForText("Lunch?")

        // A long press on the row opens its options menu.
        compose.onNodeWithText("Lunch?").performTouchInput { longClick() }
        compose.onNodeWithText(context.getString(R.string.exclude_this_app)).performClick()
        // Excluding the app is expected to add its package to the exception list right away.
        assertTrue(graph.preferences.isPackageInExceptions("com.example.chat"))

        compose.onNodeWithText("Lunch?").performTouchInput { longClick() }
        compose.onNodeWithText(context.getString(R.string.app_info)).performClick()
        val started = application.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The app info screen is opened for the row's package, through a "package:" URI.
        assertEquals("package:com.example.chat", started.dataString)
    }

    @Test
    fun clearAllDeletesEverythingAfterConfirming() {
        graph.grantNotificationAccess()
        save(older, newer)
        show()
        waitForText("Lunch?")

        compose.onNodeWithText(context.getString(R.string.clear_all)).performClick()
        // Clearing all must first ask for confirmation; nothing is deleted until OK is pressed.
        compose.onNodeWithText(context.getString(R.string.are_you_sure_you_want_to_delete_all_filtered_notifications)).assertExists()
        compose.onNodeWithText(context.getString(R.string.ok)).performClick()

        waitForText(context.getString(R.string.no_notifications))
        // After OK, both the screen and the database must be empty.
        assertTrue(storedIds().isEmpty())
    }
}
