/*
 * Runs the whole app. It opens MainActivity, goes to the launcher's delayed-launch settings, turns
 * on delayed unlock and sets its delay. It then checks that a user-present broadcast makes the
 * accessibility service start the unlock hold-up, and that the hold-up stays for that delay. The
 * launcher preference is taken from the activity so the test can wait on stored values. A second
 * test leaves the accessibility service off and checks that the screen sends the user to the
 * accessibility settings instead.
 */
package ly.com.tahaben.launcher_presentation.wait

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.components.pickInShownNumberPicker
import ly.com.tahaben.farhan.FarhanApplication
import ly.com.tahaben.farhan.MainActivity
import ly.com.tahaben.farhan.service.AccessibilityService
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Delayed unlock, set from the main screen through the launcher's delayed-launch settings. */
@RunWith(RobolectricTestRunner::class)
class DelayedUnlockFromAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Robolectric creates the app's own application class here, so this typed lookup holds.
     */
    private val app: FarhanApplication = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = app.getString(id)

    /** Opens main screen → Launcher → Delayed launch and returns the app's launcher preference. */
    private fun openDelayedLaunch(scenario: ActivityScenario<MainActivity>): Preference {
        lateinit var preference: Preference
        // The activity is only handed out inside onActivity, so the preference is captured there.
        scenario.onActivity { preference = it.launcherPref }
        // The next button is scrolled into view before it is clicked.
        compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
        // The Launcher row may lie further down a scrollable list, so the list is scrolled until a
        // node with that text is composed.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text(R.string.launcher)))
        compose.onNodeWithText(text(R.string.launcher)).performClick()
        compose.onNodeWithText(text(R.string.delayed_launch)).performClick()
        compose.onNode(isToggleable() and hasText(text(R.string.delayed_unlock))).performScrollTo().performClick()
        // Returns only once the switch's write reaches the stored flag, so later steps start with
        // delayed unlock enabled.
        compose.waitFor { runBlocking { preference.isDelayedUnlockEnabled().first() } }
        return preference
    }

    @Test
    fun theSwitchAndDelaySetHereCoverTheScreenAtUnlockForThatDelay() {
        // The app's accessibility service is listed as enabled before MainActivity starts, so the
        // screen finds the permission granted.
        Settings.Secure.putString(
            app.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/${AccessibilityService::class.java.name}"
        )
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val preference = openDelayedLaunch(scenario)

            // The delay of mindful launch above has the same title.
            compose.onAllNodesWithText(text(R.string.delay_in_seconds)).onLast().performScrollTo().performClick()
            // Lets the dialog compose before the number picker is driven.
            compose.waitForIdle()
            // Picks 20 in the number picker currently on screen.
            pickInShownNumberPicker(20)
            compose.onNodeWithText(text(R.string.save)).performClick()
            compose.waitFor { runBlocking { preference.getDelayedUnlockDuration().first() } == 20 }
            compose.onNodeWithText("20 ${text(R.string.seconds)}").assertExists()
        }

        // The service is created through Robolectric, and onServiceConnected is called by
        // reflection with access forced, taking the place of the system binding it.
        val service = Robolectric.buildService(AccessibilityService::class.java).create().get()
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }
            .invoke(service)
        // The screen-unlocked broadcast is what the connected service is expected to react to.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        var started: Intent? = null
        compose.waitFor {
            // Drains the queued started activities until it finds one for DelayedUnlockActivity;
            // others, such as settings screens opened earlier, are skipped.
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == DelayedUnlockActivity::class.java.name }
            started != null
        }

        // The recorded intent is used to build and set up the hold-up activity.
        val activity = Robolectric.buildActivity(DelayedUnlockActivity::class.java, started).setup().get()
        val messages = app.resources.getStringArray(R.array.delayed_launch_messages)
        // The screen shows one of the app's delay messages; any of them is accepted.
        compose.waitFor { messages.any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        // 15 seconds on the compose clock is short of the 20 second delay, so the activity must
        // still be open.
        compose.mainClock.advanceTimeBy(15_000)
        assertFalse(activity.isFinishing)
        // 6 more seconds make 21 in total, past the 20 second delay, so the activity must be
        // finishing.
        compose.mainClock.advanceTimeBy(6_000)
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withTheAccessibilityServiceOffItIsAskedFor() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openDelayedLaunch(scenario)

            compose.onNodeWithText(text(R.string.accessibility_permission_not_granted)).assertExists()
            compose.onNodeWithText(text(R.string.grant_access)).performScrollTo().performClick()
            // The sequence is drained to its end, so the last started activity, the one from the
            // grant button, is checked.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.last()
            assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, started.action)
        }
    }
}
