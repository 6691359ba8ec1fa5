/*
 * Tests GrayscaleScreen with a GrayscaleViewModel built over GrayscaleTestGraph's use cases. One
 * test follows the path without WRITE_SECURE_SETTINGS. The explanation replaces the switch, and
 * the how dialog gives manual steps plus a root notice. Once the permission is granted, the grant
 * button brings the switch back, turned off. The other test turns the switch on and off, checking
 * the daltonizer keys and the stored enabled flag after each click. It also checks that the
 * white-list entry calls its navigation callback exactly once.
 */
package ly.com.tahaben.screen_grayscale_presentation

import android.Manifest
import android.provider.Settings
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import ly.com.tahaben.core.R
import ly.com.tahaben.screen_grayscale_data.util.GrayscaleUtilImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class GrayscaleScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = GrayscaleTestGraph()
    private fun text(id: Int) = graph.context.getString(id)

    /**
     * Builds a new view model on each call and shows the screen in a new activity. The default
     * white-list callback does nothing.
     */
    private fun show(onNavigateToWhiteList: () -> Unit = {}) {
        val viewModel = GrayscaleViewModel(graph.useCases)
        graph.show {
            GrayscaleScreen(onNavigateUp = {}, onNavigateToWhiteList = onNavigateToWhiteList, viewModel = viewModel)
        }
    }

    @Test
    fun withoutThePermissionExplainsHowToGrantItAndShowsTheSwitchOnceGranted() {
        // A release build signed with test keys is one of the signs of root RootBeer reads.
        ShadowBuild.setTags("test-keys")
        // Denying the permission before show() means the screen's first state is the one without
        // the permission.
        shadowOf(graph.context).denyPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        show()

        compose.onNodeWithText(text(R.string.secure_settings_permission_msg)).assertExists()
        compose.onNode(isToggleable()).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.how)).performClick()
        compose.onNodeWithText(text(R.string.grant_secure_permission_manually_msg)).assertExists()
        // The root notice is expected because of the test-keys tag set above.
        compose.onNodeWithText(text(R.string.device_root_detected_msg)).assertExists()
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // Pressing ok closes the dialog, so its manual steps disappear.
        compose.onNodeWithText(text(R.string.grant_secure_permission_manually_msg)).assertDoesNotExist()

        // The permission is granted only after the screen is up. In this test, pressing grant
        // access is what makes the switch appear.
        shadowOf(graph.context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        compose.onNodeWithText(text(R.string.grant_access)).performClick()

        // The switch starts off because nothing has turned grayscale on in this graph's fresh
        // stores.
        compose.onNode(isToggleable()).assertIsOff()
        compose.onNodeWithText(text(R.string.secure_settings_permission_msg)).assertDoesNotExist()
    }

    @Test
    fun switchTurnsTheWholeScreenGrayAndBackAndSavesIt() {
        shadowOf(graph.context).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        var whiteListClicks = 0
        show(onNavigateToWhiteList = { whiteListClicks++ })

        // One click must do three things: turn the switch on, set the enabled key to 1 and write
        // DALTONIZER_MONOCHROME as the mode.
        compose.onNode(isToggleable()).performClick().assertIsOn()
        assertEquals(1, graph.daltonizerEnabled())
        assertEquals(
            GrayscaleUtilImpl.DALTONIZER_MONOCHROME,
            Settings.Secure.getInt(graph.context.contentResolver, GrayscaleUtilImpl.DALTONIZER)
        )
        assertTrue(graph.useCases.isGrayscaleEnabled())

        // The second click undoes the first: the key goes to 0 and the saved flag to false.
        compose.onNode(isToggleable()).performClick().assertIsOff()
        assertEquals(0, graph.daltonizerEnabled())
        assertFalse(graph.useCases.isGrayscaleEnabled())

        compose.onNodeWithText(text(R.string.white_lited_apps)).performClick()
        // One click on the white-list entry must call the callback exactly once.
        assertEquals(1, whiteListClicks)
    }
}
