/*
 * Launches the real MainActivity twice to check the navigation from the main screen into the
 * notification filter. The first launch presses next, opens the filter, passes through its
 * onboarding and lands on the screen that asks for notification access, since no access was
 * granted. The second launch in the same test opens the filter again and expects the onboarding to
 * be skipped. That shows the "seen" state outlives the activity. The empty compose rule is used
 * because ActivityScenario, not the rule, starts the activity.
 */
package ly.com.tahaben.notification_filter_presentation

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import ly.com.tahaben.farhan.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationFilterFromMainScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Screen texts are looked up from the app's string resources, so the test follows whatever
     * language those resources give.
     */
    private fun text(id: Int) = context.getString(id)

    @Test
    fun mainScreenOpensTheOnboardingOnceThenTheFilterAskingForAccess() {
        // use closes the scenario at the end of the block, so the second launch starts a fresh
        // activity.
        ActivityScenario.launch(MainActivity::class.java).use {
            // performScrollTo brings the button into view first, since a click on a node off
            // screen may not land.
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.notifications_filter)).performClick()
            // On a first visit, the filter is expected to show its onboarding message.
            compose.onNodeWithText(text(R.string.notification_filter_onboarding_message)).assertExists()
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            // No listener is in the secure setting, so the filter asks for access.
            compose.onNodeWithText(text(R.string.notification_permission_not_granted)).assertExists()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.notifications_filter)).performClick()
            // The onboarding was finished in the first launch, so it must not appear again.
            compose.onNodeWithText(text(R.string.notification_filter_onboarding_message)).assertDoesNotExist()
            compose.onNodeWithText(text(R.string.notification_permission_not_granted)).assertExists()
        }
    }
}
