/*
 * Tests shared core_ui pieces under Robolectric. PermissionNotGrantedContent must show its texts
 * and report a grant click. NumberPickerDialog must confirm its starting value.
 * PostNotificationPermissionTextProvider must pick its description by whether the permission was
 * permanently declined. Composables are set into a ComponentActivity built by Robolectric and
 * found there through the empty compose rule.
 */
package ly.com.tahaben.core_ui.components

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreComponentsTest {

    /**
     * The rule is empty because show() builds its own activity; the rule only finds nodes and
     * performs actions.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * FarhanTheme wraps the content, so components that read MaterialTheme values get the app's
     * colours and type.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme { content() }
        }
    }

    @Test
    fun permissionContentShowsItsStringsAndButtons() {
        var grantClicks = 0
        show {
            PermissionNotGrantedContent(
                modifier = Modifier,
                message = context.getString(R.string.usage_permission_msg),
                subMessage = context.getString(R.string.usage_permission_sub_msg),
                onGrantClick = { grantClicks++ },
                onHowClick = {}
            )
        }
        compose.onNodeWithText(context.getString(R.string.usage_permission_msg)).assertExists()
        compose.onNodeWithText(context.getString(R.string.how)).assertExists()
        compose.onNodeWithText(context.getString(R.string.grant_access)).performClick()
        // The lambda counts clicks, so exactly one means the button passed on the single click
        // once.
        assertEquals(1, grantClicks)
    }

    @Test
    fun numberPickerDialogConfirmsTheInitialValueWithDone() {
        var confirmed = -1
        show {
            NumberPickerDialog(
                onDismissDialog = {},
                initialValue = 15,
                minValue = 1,
                maxValue = 60,
                unit = context.getString(R.string.minutes),
                onValueChangedListener = { _, _ -> },
                onConfirmValue = { confirmed = it }
            )
        }
        // The test passes no prompt, so this text coming up shows the dialog itself was drawn.
        compose.onNodeWithText(context.getString(R.string.remind_me_to_stop_scrolling_after)).assertExists()
        // Pressing done without moving the picker must hand back initialValue, 15, unchanged.
        compose.onNodeWithText(context.getString(R.string.done)).performClick()
        assertEquals(15, confirmed)
    }

    @Test
    fun permissionTextDependsOnPermanentDecline() {
        val provider = PostNotificationPermissionTextProvider()
        assertEquals(
            context.getString(R.string.post_notification_permission_description),
            provider.getDescription(isPermanentlyDeclined = false).asString(context)
        )
        assertEquals(
            context.getString(R.string.post_notification_permission_permanently_declined_description),
            provider.getDescription(isPermanentlyDeclined = true).asString(context)
        )
    }
}
