/*
 * Runs LauncherActivity under Robolectric with fake launchable apps and checks the app list, the
 * letter index, search, launching, mindful-launch redirection and the shortcut buttons. install
 * registers a MAIN/LAUNCHER activity with a label. launch builds the activity through setup() and
 * waits for the list to appear. Started intents are polled from the activity's shadow by
 * nextStarted, because a tap reaches startActivity only after database and DataStore work has
 * finished.
 */
package ly.com.tahaben.launcher_presentation.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.AlarmClock
import android.provider.MediaStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.farhan.di.AppModule
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Registers <package>.Main with a LAUNCHER filter; the label is the name the list shows and
     * sorts by.
     */
    private fun install(packageName: String, label: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        val packageManager = shadowOf(context.packageManager)
        packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label
        packageManager.addIntentFilterForActivity(
            component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    /** Starts the home screen and waits for its list. */
    private fun launch(): LauncherActivity {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The app's own label is also accepted because one test installs no apps, and then the
        // list holds only the app itself.
        compose.waitUntilAtLeastOneExists(hasText("Farhan") or hasText("Apple"), 5_000)
        return activity
    }

    /** Launching goes through the database and the DataStore, so both are given time. */
    private fun nextStarted(activity: LauncherActivity): Intent {
        // Polls up to 250 times with 20 ms sleeps, about 5 seconds plus idle time, and returns the
        // first intent found; nextStartedActivity removes it from the queue, so each call sees the
        // next start.
        repeat(250) {
            compose.waitForIdle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    /**
     * Center of the node's bounds in root coordinates, used to aim the drag from one letter to
     * another.
     */
    private fun center(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.center

    @Test
    fun appsAreListedByNameAndTheLettersScrollTheList() {
        install("z.pkg", "zebra")
        install("a.pkg", "Apple")
        (10..40).forEach { install("b.pkg$it", "Banana $it") }
        val activity = launch()

        // The list is read straight from the activity's view model, which gives the full order
        // even for rows that are not composed on screen.
        val names = ViewModelProvider(activity)[LauncherViewModel::class.java].state.value.apps.map { it.name }
        // Names sort as Apple, Banana 10 to 40, then the app's own label and zebra; the two-digit
        // suffixes keep string and numeric order the same, and the 31 Banana rows push zebra off
        // screen.
        assertEquals(listOf("Apple") + (10..40).map { "Banana $it" } + listOf("Farhan", "zebra"), names)
        compose.onNodeWithText("zebra").assertDoesNotExist()

        // Tapping Z must bring zebra into view and scroll Apple out of view.
        compose.onNodeWithText("Z").performClick()
        compose.waitUntilAtLeastOneExists(hasText("zebra"), 5_000)
        compose.onNodeWithText("Apple").assertDoesNotExist()

        // Sliding from Z up to A brings the first apps back. The finger ends beside the letters,
        // where a tap would not count, so only the drag can scroll.
        val path = center("A") - center("Z") - Offset(100f, 0f)
        compose.onNodeWithText("Z").performTouchInput {
            down(center)
            (1..10).forEach { moveTo(center + path * (it / 10f)) }
            up()
        }
        compose.waitUntilAtLeastOneExists(hasText("Apple"), 5_000)
    }

    @Test
    fun searchKeepsTheAppsWhoseNameHoldsTheText() {
        install("z.pkg", "zebra")
        install("a.pkg", "Apple")
        launch()

        // The search field is found as the node that accepts text input; "EBR" matching zebra
        // shows the match ignores case and can fall in the middle of a name.
        compose.onNode(hasSetTextAction()).performTextInput("EBR")
        compose.waitUntilDoesNotExist(hasText("Apple"), 5_000)
        compose.onNodeWithText("zebra").assertExists()
        compose.onNodeWithText("Farhan").assertDoesNotExist()
    }

    @Test
    fun anAppOpensDirectlyAndItsLaunchAttemptIsRecorded() {
        install("a.pkg", "Apple")
        val activity = launch()

        compose.onNodeWithText("Apple").performClick()

        assertEquals(ComponentName("a.pkg", "a.pkg.Main"), nextStarted(activity).component)
        // Opens the app's Room database through AppModule's provider so the row written by the
        // click can be counted.
        val db = AppModule.provideAppDatabase(context)
        // Counting since 0 takes every stored attempt for a.pkg, and exactly one must exist after
        // a single tap.
        assertEquals(1, runBlocking { db.launchAttemptDao.countLaunchAttemptsSince("a.pkg", 0) })
        db.close()
    }

    @Test
    fun mindfulLaunchWaitsBeforeAppsOutsideItsWhitelist() {
        install("a.pkg", "Apple")
        install("w.pkg", "Whitelisted")
        val activity = launch()
        runBlocking {
            // Delayed launch is turned on and w.pkg whitelisted through the activity's own
            // preference object after launch, so these settings apply to the taps that follow.
            activity.launcherPref.setDelayedLaunchEnabled(true)
            activity.launcherPref.addPackageToDelayedLaunchWhiteList("w.pkg")
        }

        compose.onNodeWithText("Apple").performClick()
        val wait = nextStarted(activity)
        // An app outside the whitelist must open DelayedLaunchActivity with its package in the
        // package_name extra instead of opening itself.
        assertEquals(DelayedLaunchActivity::class.java.name, wait.component?.className)
        assertEquals("a.pkg", wait.getStringExtra("package_name"))

        compose.onNodeWithText("Whitelisted").performClick()
        // The whitelisted app must open its own activity directly.
        assertEquals(ComponentName("w.pkg", "w.pkg.Main"), nextStarted(activity).component)
    }

    @Test
    fun shortcutsOpenTheDefaultDialerCameraAndAlarms() {
        val activity = launch()

        // Each shortcut is found by its content description and must start an intent with the
        // matching action; nextStarted takes one intent per tap.
        compose.onNodeWithContentDescription(context.getString(R.string.dialer)).performClick()
        assertEquals(Intent.ACTION_DIAL, nextStarted(activity).action)
        compose.onNodeWithContentDescription(context.getString(R.string.camera)).performClick()
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, nextStarted(activity).action)
        compose.onNodeWithContentDescription(context.getString(R.string.clock_icon)).performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, nextStarted(activity).action)
    }
}
