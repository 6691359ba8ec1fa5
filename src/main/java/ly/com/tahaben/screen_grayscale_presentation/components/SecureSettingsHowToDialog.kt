/*
 * Explains in an alert dialog how to grant the secure settings permission. Its only button and a
 * tap outside both call onDismiss, so the caller owns the dialog's visibility and must hide it
 * from that callback.
 */
package ly.com.tahaben.screen_grayscale_presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

/**
 * How the secure settings permission is granted: with ADB, and the dialog says first whether root
 * access was found on the device.
 */
@Composable
fun SecureSettingsHowToDialog(
    isDeviceRooted: Boolean,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text = stringResource(R.string.how_to_enable_permission)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceSmall)) {
                // The root flag passed in by the caller picks which of the two messages comes
                // first.
                Text(
                    text = stringResource(
                        if (isDeviceRooted) R.string.device_root_detected_msg else R.string.no_device_root_detected_msg
                    )
                )
                // The manual instructions follow in both cases, whatever the root check found.
                Text(text = stringResource(R.string.grant_secure_permission_manually_msg))
            }
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.ok))
            }
        }
    )
}
