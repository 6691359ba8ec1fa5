package ly.com.tahaben.notification_filter_presentation.settings

import android.app.Application
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationFilterSettingsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = NotificationFilterTestGraph()
    private val context = graph.context
    /**
     * Counts calls to the exceptions navigation callback.
     */
    private var exceptionsOpened = 0

    @After
    fun tearDown() {
        graph.close()
    }

    private fun show() {
        // The view model uses the same preferences the tests assert on.
        val viewModel = NotificationSettingsViewModel(graph.useCases, graph.preferences)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme {
                NotificationFilterSettingsScreen(
                    onNavigateUp = {},
                    onNavigateToExceptions = { exceptionsOpened++ },
                    viewModel = viewModel
                )
            }
        }
    }

    @Test
    fun turningOnWarnsThenAsksForMissingAccessAndTurningOffStops() {
        show()
        // The screen is expected to hold exactly one toggleable node, the filter switch.
        val switch = compose.onNode(isToggleable())
        // The filter starts off in a fresh graph.
        switch.assertIsOff().performClick()

        compose.onNodeWithText(context.getString(R.string.notification_filter_warning_title)).assertExists()
        compose.onNodeWithText(context.getString(R.string.tell_me_more)).performClick()
        compose.onNodeWithText(context.getString(R.string.exclude_this_app_press_and_hold)).assertExists()
        // Reading the warning must not enable the service on its own.
        assertFalse(graph.preferences.isServiceEnabled())

        compose.onNodeWithText(context.getString(R.string.i_understand)).performClick()
        // Only the confirmation turns the service on, and the switch follows it.
        assertTrue(graph.preferences.isServiceEnabled())
        switch.assertIsOn()

        // Access was not granted, so the screen must ask for it.
        compose.onNodeWithText(context.getString(R.string.notification_filter_needed_message)).assertExists()
        compose.onNodeWithText(context.getString(R.string.ok)).performClick()
        assertEquals(
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
            shadowOf(context as Application).nextStartedActivity.action
        )

        // Turning off needs no confirmation; one click disables the service.
        switch.performClick()
        assertFalse(graph.preferences.isServiceEnabled())
        switch.assertIsOff()
    }

    @Test
    fun withAccessGrantedTurningOnAsksNothingMore() {
        // Access is granted before the screen is shown, so the screen never sees it missing.
        graph.grantNotificationAccess()
        show()

        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText(context.getString(R.string.i_understand)).performClick()

        assertTrue(graph.preferences.isServiceEnabled())
        // With access present, the message that asks for it must not be shown.
        compose.onNodeWithText(context.getString(R.string.notification_filter_needed_message)).assertDoesNotExist()
    }

    @Test
    fun exceptionsRowOpensTheExceptions() {
        show()
        compose.onNodeWithText(context.getString(R.string.exceptions)).performClick()
        // The row only navigates, and it does so exactly once.
        assertEquals(1, exceptionsOpened)
    }
}
