package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import timber.log.Timber
import java.time.LocalDate

internal fun openFarhanAndNavigateToUsageScreen(context: Context, date: String) {
    Timber.d("openFarhanAndNavigateToUsageScreen: $date")
    val url = "app://${context.packageName}/usage/$date"
    val uri = Uri.parse(url)
    val packageManager = context.packageManager

    // The activity is looked up by name at runtime, so renaming or moving it throws
    // ClassNotFoundException here.
    val myIntent =
        Intent(context, Class.forName("ly.com.tahaben.farhan.MainActivity")).apply {
            // Starting an activity from a non-activity context such as a widget requires a new
            // task.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.action = Intent.ACTION_VIEW
            this.data = uri
        }

    context.startActivity(myIntent)
}

internal fun cancelExistingWorkers(context: Context) {
    val workManager = getWorkManager(context)
    // Must match the unique work name used when scheduling, or nothing is cancelled.
    workManager.cancelUniqueWork("today_widget_update")
}

/**
 * The usage widget. Its settings (written by the configuration screen) and what it shows live in
 * each widget's own Glance preferences.
 */
object UsageWidget : GlanceAppWidget() {
    val themeColors = stringPreferencesKey("theme_colors")
    val uiMode = stringPreferencesKey("ui_mode")
    val style = stringPreferencesKey("style")
    val vsYesterday = booleanPreferencesKey("vs_yesterday")
    val textSize = floatPreferencesKey("text_size")

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            val state = currentState<Preferences>()
            val uiModeName = state[uiMode]
            val providers = when (state[themeColors]) {
                ThemeColors.Vibrant.name -> VibrantColorScheme.let {
                    when (uiModeName) {
                        UIModeAppearance.DARK_MODE.name -> it.dark
                        UIModeAppearance.LIGHT_MODE.name -> it.light
                        else -> it.followSystem
                    }
                }
                ThemeColors.Dynamic.name -> DynamicColorScheme(context).let {
                    when (uiModeName) {
                        UIModeAppearance.DARK_MODE.name -> it.dark
                        UIModeAppearance.LIGHT_MODE.name -> it.light
                        else -> it.followSystem
                    }
                }
                else -> ClassicColorScheme.let {
                    when (uiModeName) {
                        UIModeAppearance.DARK_MODE.name -> it.dark
                        UIModeAppearance.LIGHT_MODE.name -> it.light
                        else -> it.followSystem
                    }
                }
            }
            GlanceTheme(colors = providers) {
                UsageWidgetContent(context, state)
            }
        }
    }

    @Composable
    private fun UsageWidgetContent(context: Context, state: Preferences) {
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .background(GlanceTheme.colors.background)
                .padding(8.dp)
                .clickable { openFarhanAndNavigateToUsageScreen(context, LocalDate.now().toString()) }
        ) {
            Text(
                text = context.getString(R.string.usage_for_today),
                style = TextStyle(color = GlanceTheme.colors.onBackground, fontSize = (state[textSize] ?: 14f).sp)
            )
        }
    }
}
