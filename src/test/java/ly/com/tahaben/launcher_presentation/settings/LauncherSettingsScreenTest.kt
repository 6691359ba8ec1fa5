/*
 * Shows the launcher settings route inside MainActivity by replacing its content with a NavHost
 * that starts at LAUNCHER_SETTINGS_ROUTE and adds a placeholder delayed_launch destination. The
 * test then drives the settings' switch and entries. showSettings captures the activity's launcher
 * preference so the test can check what the switch saved, and awaitUntil polls for work that
 * finishes after compose is idle. A custom shadow records wallpaper resource ids so the
 * black-wallpaper entry can be checked.
 */
package ly.com.tahaben.launcher_presentation.settings

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.farhan.MainActivity
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_presentation.launcher.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The settings route as MainActivity's NavHost gets it, with the view model from the Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class LauncherSettingsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Finds the node that shows the text of a string resource.
     */
    private fun text(id: Int) = compose.onNodeWithText(context.getString(id))

    /** Shows the settings and returns the graph's launcher preference. */
    private fun showSettings(scenario: ActivityScenario<MainActivity>): Preference {
        // onActivity runs its block before it returns, so this lateinit is assigned by the time it
        // is returned.
        lateinit var preference: Preference
        scenario.onActivity { activity ->
            preference = activity.launcherPref
            activity.setContent {
                FarhanTheme {
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = LAUNCHER_SETTINGS_ROUTE) {
                        // launcherGraph registers the settings route, and the extra delayed_launch
                        // destination lets the test see the navigation happen without the real
                        // mindful-launch screen.
                        launcherGraph(navController)
                        composable("delayed_launch") { Text(text = "mindful launch settings") }
                    }
                }
            }
        }
        return preference
    }

    /** Saving goes through the main looper and the DataStore, so both are given time. */
    private fun awaitUntil(condition: () -> Boolean) {
        // Up to 250 rounds of idle, check and 20 ms sleep, about 5 seconds in all, before an
        // AssertionError.
        repeat(250) {
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun theLauncherSwitchEnablesAndDisablesTheHomeActivity() {
        val launcher = ComponentName(context, LauncherActivity::class.java)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            val preference = showSettings(scenario)
            // Requiring isToggleable picks the switch itself among nodes whose text includes the
            // launcher label.
            val switch = compose.onNode(isToggleable() and hasText(context.getString(R.string.launcher)))

            switch.performClick()
            // The first click turns the launcher on: the preference reads true and
            // LauncherActivity's component is explicitly enabled.
            assertTrue(preference.isLauncherEnabled())
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, context.packageManager.getComponentEnabledSetting(launcher))

            // The second click reverses both the preference and the component state.
            switch.performClick()
            assertFalse(preference.isLauncherEnabled())
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, context.packageManager.getComponentEnabledSetting(launcher))
        }
    }

    /**
     * Robolectric's own wallpaper shadow names a class that SDK 35 lacks, so the wallpapers set are
     * recorded by [WallpaperResourceShadow].
     */
    @Test
    @Config(shadows = [WallpaperResourceShadow::class])
    fun entriesSetTheBlackWallpaperOpenTheHomeSettingsAndLeadToMindfulLaunch() {
        // The recorded list lives in the companion and outlives a single test, so it is emptied
        // first.
        WallpaperResourceShadow.resources.clear()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            showSettings(scenario)

            compose.onNodeWithText("Set black wallpaper").performClick()
            // Exactly one resource, R.raw.black, must have been set as the wallpaper.
            awaitUntil { WallpaperResourceShadow.resources == listOf(R.raw.black) }

            text(R.string.change_default_launcher).performClick()
            // The entry must open the system home-app settings from the application context.
            assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(context as Application).nextStartedActivity.action)

            text(R.string.delayed_launch).performClick()
            // The entry must navigate to the placeholder delayed_launch destination.
            compose.onNodeWithText("mindful launch settings").assertExists()
        }
    }

    @Implements(WallpaperManager::class)
    class WallpaperResourceShadow {
        @Implementation
        protected fun setResource(resid: Int, which: Int): Int {
            resources += resid
            return resources.size
        }

        companion object {
            /**
             * A synchronized list, so an append from the thread that sets the wallpaper and a read
             * from awaitUntil do not race.
             */
            val resources: MutableList<Int> = java.util.Collections.synchronizedList(mutableListOf())
        }
    }
}
