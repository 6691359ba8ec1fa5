/*
 * Draws a usage summary card from UsageOverviewState: a clock image, a caption, and an
 * hours-and-minutes total, followed on Android O and later by a row of three category indicators.
 * The hours and minutes each pass through animateIntAsState, so a changed total counts toward its
 * new value. Each number sits in a Crossfade keyed on state.isLoading that swaps it for a dash
 * while loading. A number and its superscript unit letter show only when that total is above zero.
 * The category row hands each category's milliseconds, together with state.totalUsageMilli, to
 * UsageBarInfo.
 */
package ly.com.tahaben.usage_overview_presentation.components

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DecimalFormat
import java.text.NumberFormat
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.usage_overview_presentation.UsageOverviewState

/**
 * Holds no state of its own beyond the two animations, and the modifier parameter applies only to
 * the outer Column, not to the card inside it.
 */
@Composable
fun UsageOverviewHeader(state: UsageOverviewState, modifier: Modifier = Modifier) {
    val dimens = LocalSpacing.current
    // DecimalFormat.getInstance() gives a NumberFormat for the default locale, so counts are
    // written with that locale's digits and grouping separators rather than plain toString output.
    val formatUsageDuration: NumberFormat = DecimalFormat.getInstance()
    // The shown number counts toward state.totalUsageHours instead of jumping to it, so a
    // refresh from 3 to 5 passes through 4 on screen. The first value starts at the target, with
    // no count-up on entry.
    val hoursCount by animateIntAsState(
        targetValue = state.totalUsageHours,
        label = "hours count"
    )
    // Minutes animate apart from hours, so a change from 1h59m to 2h0m runs both at once: hours
    // count up from 1 to 2 while minutes count down through 58 toward 0.
    val minutesCount by animateIntAsState(
        targetValue = state.totalUsageMinutes,
        label = "minutes count"
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Padding comes before clip, so the spaceMedium margin stays outside the rounded 24.dp
        // clip and only the card itself gets round corners.
        Card(
            modifier = Modifier
                .padding(dimens.spaceMedium)
                .clip(RoundedCornerShape(24.dp)),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
            )
        ) {
            Row(
                modifier = Modifier
                    .padding(24.dp),
                horizontalArrangement = Arrangement.spacedBy(dimens.spaceMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.clock_usage),
                    contentDescription = stringResource(R.string.clock_icon)
                )
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = stringResource(id = R.string.total_usage),
                        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.75f),
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Start
                    )
                    // Lays the hours group, a small spacer and the minutes group side by side,
                    // each group aligned to the top so the raised unit letters line up.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // While loading, a dash at the same 40.sp size stands in for the hours
                            // number, so the card keeps its height when the loaded value fades in.
                            Crossfade(
                                targetState = state.isLoading,
                                label = "cross hours -"
                            ) { isLoading ->
                                when (isLoading) {
                                    true -> Text(
                                        text = "-",
                                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                                        fontSize = 40.sp,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )

                                    false -> {
                                        // Visibility follows the target state.totalUsageHours, not
                                        // the animated hoursCount, so going from 2h to 0h the
                                        // number starts hiding at once while it is still counting
                                        // down.
                                        AnimatedVisibility(visible = state.totalUsageHours > 0) {
                                            Text(
                                                text = formatUsageDuration.format(hoursCount),
                                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                                fontSize = 40.sp,
                                                style = MaterialTheme.typography.bodyLarge,
                                            )
                                        }
                                    }
                                }
                            }
                            // The unit letter sits outside the Crossfade, so during loading it
                            // still shows beside the dash whenever the previous totalUsageHours is
                            // above zero.
                            AnimatedVisibility(visible = state.totalUsageHours > 0) {
                                // The superscript baseline shift raises the unit letter above the
                                // number's baseline while both keep the same 40.sp font size.
                                Text(
                                    text = AnnotatedString(
                                        text = stringResource(id = R.string.h),
                                        spanStyle = SpanStyle(baselineShift = BaselineShift.Superscript)
                                    ),
                                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                                    fontSize = 40.sp,
                                    style = MaterialTheme.typography.bodyLarge,
                                )

                            }
                        }
                        // Stays in place even when both sides are hidden, so with 0h and 0m after
                        // loading only this small gap remains in the row.
                        Spacer(modifier = Modifier.width(dimens.spaceExtraSmall))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Mirrors the hours Crossfade: a dash while state.isLoading is true,
                            // otherwise the animated minutes count.
                            Crossfade(
                                targetState = state.isLoading,
                                label = "cross minues -"
                            ) { isLoading ->
                                when (isLoading) {
                                    true -> Text(
                                        text = "-",
                                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                                        fontSize = 40.sp,
                                        style = MaterialTheme.typography.bodyLarge,
                                    )

                                    false -> {
                                        // Follows the same zero rule as hours: with 3h0m only "3h"
                                        // shows, and with 0h45m only "45m" shows.
                                        AnimatedVisibility(visible = state.totalUsageMinutes > 0) {
                                            Text(
                                                text = formatUsageDuration.format(minutesCount),
                                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                                fontSize = 40.sp,
                                                style = MaterialTheme.typography.bodyLarge,
                                            )
                                        }
                                    }
                                }
                            }
                            // Like the hours unit, this letter depends only on totalUsageMinutes
                            // and not on the loading flag.
                            AnimatedVisibility(visible = state.totalUsageMinutes > 0) {
                                Text(
                                    text = AnnotatedString(
                                        text = stringResource(id = R.string.m),
                                        spanStyle = SpanStyle(baselineShift = BaselineShift.Superscript)
                                    ),
                                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                                    fontSize = 40.sp,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Two spacers stack here, giving a vertical gap of spaceSmall plus spaceExtraLarge between
        // the card and the category row.
        Spacer(modifier = Modifier.height(dimens.spaceSmall))
        Spacer(modifier = Modifier.height(dimens.spaceExtraLarge))
        // The category row is composed only on API level 26 (O) and above; on older releases the
        // header ends after the spacers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Three fixed 90.dp boxes are spread evenly with SpaceAround, each given one
                // category's milliseconds and the same state.totalUsageMilli, plus its own theme
                // color.
                UsageBarInfo(
                    usage = state.totalSocialUsageMilli,
                    totalUsage = state.totalUsageMilli,
                    label = stringResource(id = R.string.category_social),
                    color = MaterialTheme.colorScheme.inversePrimary,
                    modifier = Modifier.size(90.dp)
                )
                // Productivity time is drawn in the theme's secondary color, against the same
                // overall total as the social box.
                UsageBarInfo(
                    usage = state.totalProductivityUsageMilli,
                    totalUsage = state.totalUsageMilli,
                    label = stringResource(id = R.string.category_productivity),
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.size(90.dp)
                    )

                // Game time uses the tertiary color, so each of the three boxes takes a different
                // color role from MaterialTheme.colorScheme.
                UsageBarInfo(
                    usage = state.totalGameUsageMilli,
                    totalUsage = state.totalUsageMilli,
                    label = stringResource(id = R.string.category_game),
                    color = MaterialTheme.colorScheme.tertiary,
                    modifier = Modifier.size(90.dp)
                )
            }
    }
}
