/*
 * Holds two settings rows that share one layout: a weighted text column and a widget at the end.
 * SettingsItem is clickable and styles the title and subtitle slots the caller supplies.
 * SwitchItem takes plain strings and makes the whole row one toggle.
 */
package ly.com.tahaben.core_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import ly.com.tahaben.core_ui.LocalSpacing

/** A settings row that opens something: its title, a line under it if given, a value at its end if given. */
@Composable
fun SettingsItem(
    title: @Composable () -> Unit,
    onClick: () -> Unit,
    subtitle: (@Composable () -> Unit)? = null,
    value: String? = null
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // ProvideTextStyle sets the style for Text inside the slot, so callers can pass plain
            // Text and still get title styling.
            ProvideTextStyle(MaterialTheme.typography.titleMedium, content = title)
            subtitle?.let { ProvideTextStyle(MaterialTheme.typography.bodySmall, content = it) }
        }
        // With no value the weighted column still fills the row, so titles line up either way.
        value?.let { Text(text = it, style = MaterialTheme.typography.labelLarge) }
    }
}

/** A settings row that switches something on or off; a tap anywhere on the row toggles it. */
@Composable
fun SwitchItem(
    title: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null
) {
    val spacing = LocalSpacing.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = isChecked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            subtitle?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
        // A null callback makes the Switch display-only, so a tap on it is handled by the row and
        // fires once.
        Switch(checked = isChecked, onCheckedChange = null)
    }
}
