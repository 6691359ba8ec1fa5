/*
 * Draws one row of the overview list. The app name takes the free width and is cut to one line
 * with an ellipsis. The duration is formatted with the default-locale NumberFormat and the h and m
 * string resources.
 */
package ly.com.tahaben.usage_overview_presentation.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

/**
 * One app of the day's list: its name and how long it was used, as hours and minutes ("1h 5m");
 * the hours are left out under an hour.
 */
@Composable
fun TrackedAppItem(usageDurationDataItem: UsageDurationDataItem) {
    // Fetched on each composition with the default locale, so the digits follow the device
    // settings.
    val numberFormat = NumberFormat.getInstance()
    val duration = usageDurationDataItem.usageDurationInMilli
    // Whole hours, truncated: 3,900,000 ms gives 1.
    val hours = TimeUnit.MILLISECONDS.toHours(duration)
    // Minutes left after the whole hours: 3,900,000 ms is 65 minutes, and 65 % 60 = 5, so the text
    // reads 1h 5m.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60
    val minutesText = numberFormat.format(minutes) + stringResource(R.string.m)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.spaceMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = usageDurationDataItem.appName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = if (hours > 0) {
                // A space separates hours from minutes, while each number is joined to its unit
                // directly; under one hour, for example 59 minutes, only the minutes show, and
                // under one minute they show as 0.
                numberFormat.format(hours) + stringResource(R.string.h) + " " + minutesText
            } else {
                minutesText
            },
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
