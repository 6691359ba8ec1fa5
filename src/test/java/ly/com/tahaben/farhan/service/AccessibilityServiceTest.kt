/*
 * Feeds scroll events with set event times to the real service and watches the shadow window
 * manager's views for the warning overlay. The Compose rule then reads and presses the overlay's
 * buttons, and the service's shadow records the global actions it performs. Before each test,
 * setUp turns the blocker on, adds and selects one message and sets a three-second countdown. The
 * timing is driven by each event's eventTime, which scroll() sets from whole seconds, so the tests
 * never wait a real minute.
 */
package ly.com.tahaben.farhan.service

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_HOME
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/**
 * The infinite scroll blocker in the Hilt-injected service: scroll events of [FEED] every five seconds
 * for a minute make infinite scrolling.
 */
@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The service is created through Robolectric, and its injected use cases are read back from
     * it, so what setUp writes reaches this same service.
     */
    private val service = Robolectric.buildService(AccessibilityService::class.java).create().get()
    private val useCases: InfiniteScrollUseCases = service.infiniteScrollUseCases
    private val context: Context = service

    @Before
    fun setUp() = runBlocking {
        useCases.setInfiniteScrollBlockerEnabled(true)
        useCases.addMessage("Put the phone down")
        useCases.setSelectedMessage("Put the phone down")
        useCases.setCountDownTime(3)
    }

    /** A scroll event of [packageName] at each second of [seconds]. */
    private fun scroll(packageName: String, seconds: Iterable<Int>) {
        for (second in seconds) {
            service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED).apply {
                this.packageName = packageName
                // Seconds are turned into milliseconds, so second 60 becomes an eventTime of
                // 60_000.
                eventTime = second * 1_000L
            })
        }
    }

    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE)).views

    /** Runs the main looper until the warning's message and countdown are read and it is shown. */
    private fun awaitWarning() {
        // 250 rounds of 20 ms give the overlay about five seconds to appear before the test fails.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (overlays().isNotEmpty()) return
            Thread.sleep(20)
        }
        fail("the warning did not show")
    }

    /** Waits long enough for the warning to come if it were coming, and says whether it came. */
    private fun warningCame(): Boolean {
        // About 200 ms of idling and sleeping, after which any overlay that was coming would be in
        // the window manager.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return overlays().isNotEmpty()
    }

    private fun globalActions() = shadowOf(service).globalActionsPerformed

    @Test
    fun aMinuteOfScrollingShowsTheWarningAndTakeMeOutGoesHome() {
        // 0..55 step 5 gives 12 events that span 55 seconds, which is under a minute, so no
        // overlay is shown yet.
        scroll(FEED, 0..55 step 5)
        assertTrue(overlays().isEmpty())

        // The event at second 60 brings the span to a full minute.
        scroll(FEED, listOf(60))
        awaitWarning()
        compose.onNodeWithText("Put the phone down").assertExists()
        // "3" is the countdown set in setUp.
        compose.onNodeWithText("3").assertExists()

        compose.onNodeWithText(context.getString(R.string.take_me_out_of_here)).performClick()
        // Exactly one home action is recorded, and the overlay is removed.
        assertEquals(listOf(GLOBAL_ACTION_HOME), globalActions())
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun theCountdownRunningOutLeavesTheApp() {
        scroll(FEED, 0..60 step 5)
        awaitWarning()

        // After two of the three countdown seconds no action has been taken yet. The third second
        // triggers the home action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(globalActions().isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(listOf(GLOBAL_ACTION_HOME), globalActions())
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun continueScrollingDismissesAndCountsFromZeroAgain() {
        scroll(FEED, 0..60 step 5)
        awaitWarning()

        compose.onNodeWithText(context.getString(R.string.continue_scrolling)).performClick()
        assertTrue(overlays().isEmpty())
        // Idling for 5 seconds, past the 3-second countdown, shows that dismissing the warning
        // also stopped the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(globalActions().isEmpty())

        // 65..115 gives 11 events spanning 50 seconds from the restart. That is under a minute, so
        // counting really began again from zero.
        scroll(FEED, 65..115 step 5)
        assertTrue(!warningCame())
    }

    @Test
    fun aLongPauseStartsTheScrollingAgain() {
        scroll(FEED, 0..30 step 5)
        // The 30 to 41 gap is 11 seconds, longer than the 5-second spacing. After it, 41..81 spans
        // only 40 seconds, although 0..81 as a whole would pass a minute.
        scroll(FEED, 41..81 step 5)

        assertTrue(!warningCame())
    }

    @Test
    fun exceptionsThisAppAndTheBlockerOffAreLeftAlone() {
        useCases.addPackageToInfiniteScrollExceptions(FEED)
        scroll(FEED, 0..60 step 5)
        // The app's own package, which the service leaves alone.
        scroll(context.packageName, 0..60 step 5)
        assertTrue(!warningCame())

        useCases.removePackageFromInfiniteScrollExceptions(FEED)
        // The exception is removed and the blocker switched off, so only the switch can be what
        // keeps the warning away.
        useCases.setInfiniteScrollBlockerEnabled(false)
        scroll(FEED, 0..60 step 5)
        assertTrue(!warningCame())
    }

    private companion object {
        const val FEED = "com.example.feed"
    }
}
