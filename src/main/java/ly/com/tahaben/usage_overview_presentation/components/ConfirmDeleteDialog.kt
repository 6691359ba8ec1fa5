/*
 * Shows a confirmation dialog before deleting cached data for one date, inserting that date into
 * the title and body strings.
 */
package ly.com.tahaben.usage_overview_presentation.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.com.tahaben.core.R

@Composable
fun ConfirmDeleteDialog(
    onDismiss: () -> Unit,
    date: String,
    onConfirm: () -> Unit,
) {
    // Outside taps, back presses and cancel all call onDismiss, and confirm only calls onConfirm;
    // the dialog never hides itself.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.delete_cache_dialog_title, date)) },
        text = { Text(stringResource(R.string.delete_cache_dialog_text, date)) },
    )
}
