/*
 * Two composable unit labels, hours and minutes, drawn in large text in the primary container's
 * content color. The AnimatedVisibilityScope receiver means they can only be called inside
 * AnimatedVisibility content.
 */
package ly.com.tahaben.usage_overview_presentation.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import ly.com.tahaben.core.R

@Composable
fun AnimatedVisibilityScope.UsageOverviewHoursLabel() {
    // The explicit 40.sp font size overrides the size set by the bodyLarge style.
    Text(
        text = stringResource(R.string.hours),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 40.sp,
        style = MaterialTheme.typography.bodyLarge
    )
}

@Composable
fun AnimatedVisibilityScope.UsageOverviewMinutesLabel() {
    Text(
        text = stringResource(R.string.minutes),
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 40.sp,
        style = MaterialTheme.typography.bodyLarge
    )
}
