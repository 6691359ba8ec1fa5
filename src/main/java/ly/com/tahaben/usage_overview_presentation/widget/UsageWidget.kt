/*
 * Renders the home-screen usage widget from values stored in each widget's Glance preferences, and
 * opens the app's usage screen when tapped. provideGlance picks colors from the theme and UI mode
 * settings, then UsageWidgetContent lays out the title, today's total and an optional comparison
 * with yesterday, following the text size and style settings. The formatting helpers turn
 * millisecond totals into hour-and-minute text. Deleting the last placed widget cancels the unique
 * update work through WorkManager.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.ColorFilter
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import timber.log.Timber
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal fun openFarhanAndNavigateToUsageScreen(context: Context, date: String) {
    Timber.d("openFarhanAndNavigateToUsageScreen: $date")
    val url = "app://${context.packageName}/usage/$date"
    val uri = Uri.parse(url)
    val packageManager = context.packageManager

    val myIntent =
        Intent(context, Class.forName("ly.com.tahaben.farhan.MainActivity")).apply {
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // activity, such as the widget's.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.action = Intent.ACTION_VIEW
            this.data = uri
        }

    context.startActivity(myIntent)
}

internal fun cancelExistingWorkers(context: Context) {
    val workManager = getWorkManager(context)
    workManager.cancelUniqueWork(UsageWidgetUpdateWorker.WORK_NAME)
}

/**
 * The usage widget. Its settings (written by the configuration screen) and what it shows (written
 * by [UsageWidgetUpdateWorker]) live in each widget's own Glance preferences.
 */
object UsageWidget : GlanceAppWidget() {
    /**
     * Each setting key below holds an enum constant's name: themeColors a ThemeColors, uiMode a
     * UIModeAppearance, and style a WidgetStyle.
     */
    val themeColors = stringPreferencesKey("theme_colors")
    val uiMode = stringPreferencesKey("ui_mode")
    val style = stringPreferencesKey("style")
    val vsYesterday = booleanPreferencesKey("vs_yesterday")
    val textSize = floatPreferencesKey("text_size")

    /** Today's total usage in milliseconds, as of the last update. */
    val todayUsage = longPreferencesKey("today_usage")

    /** Yesterday's total usage in milliseconds, as of the last update. */
    val yesterdayUsage = longPreferencesKey("yesterday_usage")

    /** The text size in sp until the configuration screen sets one. */
    const val DEFAULT_TEXT_SIZE = 14f

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<Preferences>()
            // A missing or unrecognised theme falls back to Classic. For example, "Dynamic" with
            // no uiMode stored gives the dynamic followSystem providers.
            val (light, dark, followSystem) = when (state[themeColors]) {
                ThemeColors.Vibrant.name -> VibrantColorScheme.let { Triple(it.light, it.dark, it.followSystem) }
                ThemeColors.Dynamic.name -> DynamicColorScheme(context).let { Triple(it.light, it.dark, it.followSystem) }
                else -> ClassicColorScheme.let { Triple(it.light, it.dark, it.followSystem) }
            }
            // Anything other than an explicit dark or light mode, including no value, follows the
            // system setting.
            val providers = when (state[uiMode]) {
                UIModeAppearance.DARK_MODE.name -> dark
                UIModeAppearance.LIGHT_MODE.name -> light
                else -> followSystem
            }
            GlanceTheme(colors = providers) {
                UsageWidgetContent(context, state)
            }
        }
    }

    /**
     * The update work serves every placed widget, so it stops only when the last one is removed.
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        val remaining = GlanceAppWidgetManager(context).getGlanceIds(UsageWidget::class.java)
        // The deleted id is excluded, so the check holds whether or not the manager still lists
        // that widget. An empty result means this was the last widget.
        if (remaining.none { it != glanceId }) {
            cancelExistingWorkers(context)
        }
    }

    @Composable
    private fun UsageWidgetContent(context: Context, state: Preferences) {
        // All three text sizes scale from this base. With the default of 14, the title is 14sp,
        // the total 21sp and the comparison 11.9sp.
        val fontSize = state[textSize] ?: DEFAULT_TEXT_SIZE
        val today = state[todayUsage]
        val yesterday = state[yesterdayUsage]
        val title = context.getString(R.string.usage_for_today)
        // Until the first update has run there is no total to show.
        val total = today?.let { formatUsageDuration(context, it) }
            ?: context.getString(R.string.loading)
        // The comparison needs the setting switched on and both totals stored. A missing setting
        // counts as off.
        val comparison = if (state[vsYesterday] == true && today != null && yesterday != null) {
            formatComparisonWithYesterday(context, today, yesterday)
        } else {
            null
        }
        val titleStyle = TextStyle(
            color = GlanceTheme.colors.onBackground,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold
        )
        val totalStyle = TextStyle(
            color = GlanceTheme.colors.primary,
            fontSize = (fontSize * 1.5f).sp,
            fontWeight = FontWeight.Bold
        )
        val comparisonStyle = TextStyle(
            color = GlanceTheme.colors.onBackground,
            fontSize = (fontSize * 0.85f).sp
        )
        val modifier = GlanceModifier
            .fillMaxSize()
            .background(GlanceTheme.colors.background)
            .padding(8.dp)
            .clickable { openFarhanAndNavigateToUsageScreen(context, LocalDate.now().toString()) }

        // Only the Horizontal style gets the single-row layout. Every other value, including none,
        // gets the stacked column.
        if (state[style] == WidgetStyle.Horizontal.name) {
            Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
                ClockIcon(context)
                Spacer(modifier = GlanceModifier.width(8.dp))
                // The weight makes the text column take the remaining width, which pushes the
                // total to the row's end.
                Column(modifier = GlanceModifier.defaultWeight()) {
                    Text(text = title, style = titleStyle)
                    comparison?.let { Text(text = it, style = comparisonStyle) }
                }
                Spacer(modifier = GlanceModifier.width(8.dp))
                Text(text = total, style = totalStyle)
            }
        } else {
            Column(modifier = modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    ClockIcon(context)
                    Spacer(modifier = GlanceModifier.width(8.dp))
                    Text(text = title, style = titleStyle)
                }
                Text(text = total, style = totalStyle)
                comparison?.let { Text(text = it, style = comparisonStyle) }
            }
        }
    }

    @Composable
    private fun ClockIcon(context: Context) {
        Image(
            provider = ImageProvider(R.drawable.clock_usage),
            contentDescription = context.getString(R.string.clock_icon),
            modifier = GlanceModifier.size(24.dp),
            colorFilter = ColorFilter.tint(GlanceTheme.colors.primary)
        )
    }
}

/**
 * A duration in milliseconds as whole hours and minutes, such as "2h 15m".
 */
internal fun formatUsageDuration(context: Context, millis: Long): String {
    // Both values are truncated, not rounded, and minutes wrap at 60. For example, 8,100,000 ms
    // gives 2 hours and 135 minutes, and 135 % 60 = 15, so the result is "2h 15m".
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
    return "$hours${context.getString(R.string.h)} $minutes${context.getString(R.string.m)}"
}

/**
 * Yesterday's total and how far today is above (+) or below (-) it, such as
 * "Yesterday 2h 0m (+0h 15m)".
 */
internal fun formatComparisonWithYesterday(context: Context, today: Long, yesterday: Long): String {
    val difference = today - yesterday
    // A zero difference shows "+". With today at 8,100,000 ms and yesterday at 7,200,000 ms, the
    // difference is 900,000 ms, giving "(+0h 15m)". Only the absolute value is passed on for
    // formatting.
    val sign = if (difference < 0) "-" else "+"
    return "${context.getString(R.string.yesterday)} ${formatUsageDuration(context, yesterday)} " +
        "($sign${formatUsageDuration(context, abs(difference))})"
}
