/*
 * Tests UsageOverviewScreen alone, hosted in a plain ComponentActivity over UsageTestGraph's real
 * use cases and in-memory database. Each test sets usage access, installs fake apps with labels
 * and categories, and adds foreground sessions before show builds the view model and sets the
 * screen content. Assertions wait for text, because usage loads after the first composition. They
 * check totals, per-app times and category shares, the access prompt, the limits of the day
 * selector, and the back callback, which is counted in navigateUpCalls. tearDown closes the
 * graph's database after each test.
 */
package ly.com.tahaben.usage_overview_presentation

import android.content.pm.ApplicationInfo
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// Tall enough for the header and the whole list of apps.
@Config(qualifiers = "w411dp-h1200dp")
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class UsageOverviewScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new instance for each test, so each test gets its own graph and in-memory
     * database.
     */
    private val graph = UsageTestGraph()
    private val context = graph.context
    private val yesterday = LocalDate.now().minusDays(1)
    /**
     * Counts clicks on the back arrow through the onNavigateUp lambda.
     */
    private var navigateUpCalls = 0

    @After
    fun tearDown() {
        graph.close()
    }

    private fun show(date: LocalDate): ActivityController<ComponentActivity> {
        // The view model is built from the same graph the test filled, before the content is set.
        val viewModel = graph.overviewViewModel()
        // setup() takes the activity through create, start and resume, so setContent attaches to a
        // live window.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            FarhanTheme {
                UsageOverviewScreen(
                    date = date,
                    onNavigateUp = { navigateUpCalls++ },
                    onNavigateToSettings = {},
                    viewModel = viewModel
                )
            }
        }
        // The controller is returned so a test can pause and resume the activity or read the
        // activities it started.
        return controller
    }

    private fun waitForText(text: String) {
        // Fails if no node with the text appears within 5 seconds.
        compose.waitUntilAtLeastOneExists(hasText(text), 5_000)
    }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun showsTheDaysTotalCategorySharesAndEachAppsTime() {
        graph.setUsageAccess(true)
        graph.install("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        graph.install("com.example.notes", "Notes", ApplicationInfo.CATEGORY_PRODUCTIVITY)
        graph.install("com.example.game", "Game", ApplicationInfo.CATEGORY_GAME)
        // Chat gets 60 + 15 = 75 minutes, shown as "1h 15m".
        graph.session("com.example.chat", yesterday, "12:00", "13:00")
        graph.session("com.example.chat", yesterday, "13:30", "13:45")
        graph.session("com.example.notes", yesterday, "14:00", "14:35")
        graph.session("com.example.game", yesterday, "15:00", "15:15")
        // Another day's usage is not counted.
        graph.session("com.example.game", yesterday.minusDays(1), "12:00", "14:00")

        show(yesterday)

        waitForText("1h 15m")
        compose.onNodeWithText("Chat").assertExists()
        compose.onNodeWithText("Notes").assertExists()
        compose.onNodeWithText("35m").assertExists()
        compose.onNodeWithText("Game").assertExists()
        compose.onNodeWithText("15m").assertExists()
        // 2h 5m in all: social 75 of 125 minutes, productivity 35, games 15.
        compose.onNodeWithText("2").assertExists()
        compose.onNodeWithText("5").assertExists()
        // 75/125 = 0.60, 35/125 = 0.28 and 15/125 = 0.12; each divides exactly, so no rounding is
        // involved.
        compose.onNodeWithText("60%").assertExists()
        compose.onNodeWithText("28%").assertExists()
        compose.onNodeWithText("12%").assertExists()
    }

    @Test
    fun withoutUsageAccessAsksForItAndShowsTheDayOnceGranted() {
        // MODE_IGNORED makes access read as denied, so the screen shows the prompt instead of the
        // list.
        graph.setUsageAccess(false)
        graph.install("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        graph.session("com.example.chat", yesterday, "12:00", "12:30")
        val controller = show(yesterday)

        waitForText(string(R.string.usage_permission_msg))
        compose.onNodeWithText(string(R.string.usage_permission_sub_msg)).assertExists()
        compose.onNodeWithText(string(R.string.grant_access)).performClick()
        // The grant button starts the system usage-access settings; the shadow records the intent
        // instead of opening anything.
        assertEquals(
            Settings.ACTION_USAGE_ACCESS_SETTINGS,
            shadowOf(controller.get()).nextStartedActivity.action
        )

        // Back from the system settings with access allowed.
        graph.setUsageAccess(true)
        // A pause and resume cycle is the only trigger given here, so the list must appear through
        // the screen checking access again on resume.
        controller.pause().resume()

        waitForText("Chat")
        // The prompt must be gone, not merely joined by the list.
        compose.onNodeWithText(string(R.string.usage_permission_msg)).assertDoesNotExist()
    }

    @Test
    fun daySelectorMovesBetweenDaysButNotPastToday() {
        graph.setUsageAccess(true)
        graph.install("com.example.chat", "Chat", ApplicationInfo.CATEGORY_SOCIAL)
        graph.install("com.example.game", "Game", ApplicationInfo.CATEGORY_GAME)
        val twoDaysAgo = yesterday.minusDays(1)
        graph.session("com.example.chat", twoDaysAgo, "12:00", "12:30")
        graph.session("com.example.game", yesterday, "12:00", "12:10")
        show(yesterday)
        waitForText("Game")

        // One step forward from yesterday reaches today, which has no sessions here.
        compose.onNodeWithContentDescription(string(R.string.next_day)).performClick()
        waitForText(string(R.string.today))
        compose.onNodeWithText("Game").assertDoesNotExist()
        // Today is the last reachable day, so the next-day control is disabled there.
        compose.onNodeWithContentDescription(string(R.string.next_day)).assertIsNotEnabled()

        // Two steps back from today reach twoDaysAgo.
        compose.onNodeWithContentDescription(string(R.string.previous_day)).performClick()
        compose.onNodeWithContentDescription(string(R.string.previous_day)).performClick()
        // The header is expected in the localized MEDIUM date format.
        waitForText(twoDaysAgo.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)))
        waitForText("Chat")
        compose.onNodeWithText("Game").assertDoesNotExist()
        compose.onNodeWithContentDescription(string(R.string.next_day)).assertIsEnabled()
    }

    @Test
    fun backArrowNavigatesUp() {
        graph.setUsageAccess(true)
        show(yesterday)

        compose.onNodeWithContentDescription(string(R.string.back)).performClick()
        // Waits for the click to be processed before the counter is read.
        compose.waitForIdle()

        assertEquals(1, navigateUpCalls)
    }
}
