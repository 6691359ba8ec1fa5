package ly.com.tahaben.farhan.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.usage_overview_presentation.widget.UsageWidget
import ly.com.tahaben.usage_overview_presentation.widget.UsageWidgetUpdateWorker

/** The usage widget's configuration activity, started by the launcher when a widget is placed. */
@AndroidEntryPoint
class WidgetConfigActivity : Hilt_WidgetConfigActivity() {

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Stays INVALID_APPWIDGET_ID when the intent carries no id; getAppWidgetInfo then returns null
     * and the activity closes.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Leaving without saving tells the launcher not to place the widget.
        setResult(RESULT_CANCELED, resultIntent())
        // Only an id the launcher has bound to this app's widget can be configured.
        if (AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId) == null) {
            finish()
            return
        }
        setContent {
            FarhanTheme {
                WidgetConfigScreen(onSave = { state -> saveWidget(state) })
            }
        }
    }

    /**
     * Writes [state] into this widget's state, draws the widget with it, keeps the update work
     * scheduled and hands the widget back to the launcher.
     */
    private fun saveWidget(state: WidgetPreviewState) {
        // Runs on lifecycleScope, so leaving before the save ends cancels it, and the cancelled
        // result set in onCreate stands.
        lifecycleScope.launch {
            // Glance addresses widgets by GlanceId; the launcher's int id is mapped to it here.
            val glanceId = GlanceAppWidgetManager(this@WidgetConfigActivity)
                .getGlanceIdBy(appWidgetId)
            updateAppWidgetState(this@WidgetConfigActivity, glanceId) { preferences ->
                preferences.applyWidgetPreferences(state, UsageWidget)
            }
            UsageWidget.update(this@WidgetConfigActivity, glanceId)
            UsageWidgetUpdateWorker.schedule(workManager)
            // RESULT_OK is set only after the state is written and the widget drawn.
            setResult(RESULT_OK, resultIntent())
            finish()
        }
    }

    private fun resultIntent() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
}
