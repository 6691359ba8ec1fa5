/*
 * Shows the day as Today, Yesterday or a localized medium date between previous and next buttons.
 * It also supplies toDisplayString, which the overview screen uses for its delete dialog. The
 * buttons only report clicks; which day follows, and whether next is allowed, are decided by the
 * caller.
 */
package ly.com.tahaben.usage_overview_presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

/**
 * The shown day between buttons to the day before and the day after; the next-day button is
 * disabled while [isNextDayAvailable] is false.
 */
@Composable
fun DaySelector(
    date: LocalDate,
    isNextDayAvailable: Boolean,
    onPreviousDayClick: () -> Unit,
    onNextDayClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read on each composition, so the labels follow the device date whenever the row recomposes
    // after midnight.
    val today = LocalDate.now()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSpacing.current.spaceSmall),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onPreviousDayClick,
            content = ComposableSingletonsDaySelectorKt.lambda1
        )
        Text(
            text = when (date) {
                today -> stringResource(R.string.today)
                // Checked after today; any other day, including future ones, falls through to the
                // formatted date, so two days ago shows as its medium date.
                today.minusDays(1) -> stringResource(R.string.yesterday)
                else -> date.toDisplayString()
            },
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleMedium
        )
        // Disabled rather than hidden, so SpaceBetween keeps the label centred between two
        // buttons.
        IconButton(
            onClick = onNextDayClick,
            enabled = isNextDayAvailable,
            content = ComposableSingletonsDaySelectorKt.lambda2
        )
    }
}

/**
 * The date written out in the device's language, for example "Mar 9, 2024".
 */
internal fun LocalDate.toDisplayString(): String =
    format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
