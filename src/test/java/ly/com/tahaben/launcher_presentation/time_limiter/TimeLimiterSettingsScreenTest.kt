/*
 * Drives the time limiter's settings screen inside a Robolectric activity. It checks that the
 * switch both stores the enabled flag and starts or stops the time limit service, and that the
 * screen asks for each missing permission in turn. The test graph supplies real use cases, and one
 * view model instance feeds the screen. Permission state is changed through Robolectric's shadow
 * settings and the secure settings table, then the activity is paused and resumed. The checks
 * depend on that order: overlay first, accessibility second, the whitelist row last.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import android.provider.Settings
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ly.com.tahaben.core.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class TimeLimiterSettingsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A new graph for each test instance gives each test its own database and freshly named
     * preference stores; tearDown closes that database.
     */
    private val graph = TimeLimiterTestGraph()
    private fun text(id: Int) = graph.context.getString(id)

    @After
    fun tearDown() {
        graph.db.close()
    }

    @Test
    fun switchStartsAndStopsTheServiceAndAsksForEachMissingPermission() {
        // Overlay permission starts out denied, so the first warning on screen is the one for
        // appearing on top.
        ShadowSettings.setCanDrawOverlays(false)
        var whitelistClicks = 0
        val viewModel = TimeLimiterSettingsViewModel(graph.useCases)
        val controller = graph.show {
            TimeLimiterSettingsScreen(
                onNavigateUp = {},
                onNavigateToWhitelist = { whitelistClicks++ },
                viewModel = viewModel
            )
        }
        // The shadow application queues every service and activity started or stopped through it,
        // and the next...() getters read them off in order.
        val application = shadowOf(graph.context)

        compose.onNode(isToggleable()).performClick().assertIsOn()
        assertTrue(graph.useCases.isTimeLimiterEnabled())
        // The started service is matched by its fully qualified class name, kept as a constant in
        // the companion.
        assertEquals(TIME_LIMIT_SERVICE, application.nextStartedService.component!!.className)

        compose.onNodeWithText(text(R.string.appear_on_top_permission_not_granted)).assertExists()
        compose.onNodeWithText(text(R.string.grant_access)).performClick()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, application.nextStartedActivity.action)

        // Granted in the system settings, then back on the screen: the next permission is asked.
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming the activity stands for coming back from the system settings, which
        // is when the screen is expected to read the permissions again.
        controller.pause().resume()
        compose.onNodeWithText(text(R.string.accessibility_permission_not_granted)).assertExists()
        compose.onNodeWithText(text(R.string.grant_access)).performClick()
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, application.nextStartedActivity.action)

        // Putting the app's accessibility service into the enabled services setting, as
        // package/class, is how the grant is made here. After the next resume no warning is left,
        // and the whitelist row can be clicked.
        Settings.Secure.putString(
            graph.context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${graph.context.packageName}/ly.com.tahaben.farhan.service.AccessibilityService"
        )
        controller.pause().resume()
        compose.onNodeWithText(text(R.string.white_lited_apps)).performClick()
        assertEquals(1, whitelistClicks)

        // Turning the switch off again must clear the stored flag and stop the same service that
        // was started.
        compose.onNode(isToggleable()).performClick().assertIsOff()
        assertFalse(graph.useCases.isTimeLimiterEnabled())
        assertEquals(TIME_LIMIT_SERVICE, application.nextStoppedService.component!!.className)
    }

    private companion object {
        const val TIME_LIMIT_SERVICE = "ly.com.tahaben.launcher_data.service.TimeLimitService"
    }
}
