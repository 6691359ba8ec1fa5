/*
 * Draws one app as a row, with its name and package at the start taking the free width and the
 * exception checkbox at the end.
 */
package ly.com.tahaben.core_ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.core_ui.LocalSpacing

/** A row for one app with a checkbox that tells whether it is an exception. */
@Composable
fun AppExceptionListItem(
    app: AppItem,
    onCheckedChange: (Boolean) -> Unit
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // A null name shows the package name, which then appears on both lines.
            Text(text = app.name ?: app.packageName, style = MaterialTheme.typography.bodyLarge)
            Text(text = app.packageName, style = MaterialTheme.typography.bodySmall)
        }
        // The checkbox only reports the new value; it changes when the caller passes an AppItem
        // with isAppException updated.
        Checkbox(checked = app.isAppException, onCheckedChange = onCheckedChange)
    }
}
