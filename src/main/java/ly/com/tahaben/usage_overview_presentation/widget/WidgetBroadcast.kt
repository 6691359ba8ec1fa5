/*
 * A Hilt-enabled widget receiver whose Glance work is served by the shared UsageWidget object.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import androidx.glance.appwidget.GlanceAppWidget
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WidgetBroadcast : Hilt_WidgetBroadcast() {

    override val glanceAppWidget: GlanceAppWidget = UsageWidget
}
