package ly.com.tahaben.usage_overview_presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import kotlin.math.roundToInt
import ly.com.tahaben.core.R

/**
 * One category's share of the day's usage: the percentage of [totalUsage] that [usage] makes up
 * (both in milliseconds), a bar filled to that share in [color], and the category's [label].
 * Nothing used at all counts as a share of zero.
 */
@Composable
fun UsageBarInfo(
    usage: Long,
    totalUsage: Long,
    label: String,
    color: Color,
    modifier: Modifier
) {
    // A total of zero or less gives a share of 0 instead of dividing by it. For example, 3 600 000
    // of 14 400 000 ms gives 0.25.
    val share = if (totalUsage > 0) usage.toFloat() / totalUsage else 0f
    // The bar grows or shrinks toward a new share instead of jumping to it.
    val shownShare by animateFloatAsState(targetValue = share, label = "usage share")
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The number uses the target share, not the animated one, so it changes at once while the
        // bar is still moving. For example, 0.254 rounds to 25 and is formatted with the default
        // locale's digits.
        Text(
            text = NumberFormat.getInstance().format((share * 100).roundToInt()) +
                stringResource(R.string.percent),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.titleLarge
        )
        // The track is the same colour at a quarter of its alpha, so the unfilled part still
        // matches the category.
        LinearProgressIndicator(
            progress = { shownShare },
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = color,
            trackColor = color.copy(alpha = 0.25f),
            strokeCap = StrokeCap.Round
        )
        // Long labels are cut to one line so every bar keeps the same height.
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.labelMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
