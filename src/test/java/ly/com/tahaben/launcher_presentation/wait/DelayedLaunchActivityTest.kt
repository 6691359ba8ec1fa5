/*
 * Starts the hold-up activity twice for the same package, as the launcher would, with the package
 * name in an extra. It checks that each start counts as one more attempt today and that the app
 * opens only after the countdown has run out. The first run leaves, which must finish the activity
 * without launching anything. The second run is waited out by advancing Robolectric's main looper
 * clock. Both runs count attempts in the app's real storage, so the order of the two runs matters.
 */
package ly.com.tahaben.launcher_presentation.wait

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.installLaunchable
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The hold-up screen as the launcher starts it, with the app's Hilt graph and its default delay. */
@RunWith(RobolectricTestRunner::class)
class DelayedLaunchActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each call builds and sets up a new DelayedLaunchActivity whose intent names the Feed
     * package, which is one more launch attempt.
     */
    private fun holdUp(): ActivityController<DelayedLaunchActivity> =
        Robolectric.buildActivity(
            DelayedLaunchActivity::class.java,
            Intent().putExtra(DelayedLaunchActivity.EXTRA_PACKAGE_NAME, FEED)
        ).setup()

    private fun attemptsText(times: Int) = context.getString(R.string.you_attempted_to_launch_this_app_times, times)

    @Test
    fun countsTodaysAttemptsAndOpensTheAppOnlyAfterTheDelay() {
        installLaunchable(context, FEED, "Feed")

        val first = holdUp()
        compose.waitFor { compose.onAllNodesWithText(attemptsText(1)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(context.getString(R.string.leave)).performClick()
        assertTrue(first.get().isFinishing)
        assertNull(shadowOf(first.get()).nextStartedActivity)
        // The first activity is torn down before the second starts, so only one hold-up screen is
        // composed.
        first.pause().stop().destroy()

        val second = holdUp().get()
        compose.waitFor { compose.onAllNodesWithText(attemptsText(2)).fetchSemanticsNodes().isNotEmpty() }
        // The countdown starts from the default delay of five seconds.
        compose.waitFor { compose.onAllNodesWithText("5").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(context.getString(R.string.continue_to_app)).assertDoesNotExist()

        // Advancing the looper clock by 4 of the 5 seconds brings the count to 1, and the continue
        // button is still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        compose.onNodeWithText("1").assertExists()
        compose.onNodeWithText(context.getString(R.string.continue_to_app)).assertDoesNotExist()
        // One more second uses up the 5 second delay, after which the continue button is there to
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.onNodeWithText(context.getString(R.string.continue_to_app)).performClick()

        // Continuing must start an activity of the Feed package and finish the hold-up screen.
        assertEquals(FEED, shadowOf(second).nextStartedActivity.component?.packageName)
        assertTrue(second.isFinishing)
    }

    private companion object {
        const val FEED = "com.example.feed"
    }
}
