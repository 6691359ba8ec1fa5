/*
 * Places home-screen widgets for tests and returns their Glance ids. It binds each id to
 * WidgetBroadcast in the shadow AppWidgetManager and sends the update broadcast. It then polls
 * Glance until it knows of as many UsageWidget ids as were passed, or until ten seconds have
 * passed.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Places widgets as a launcher does: binds [ids] to the app's widget receiver, which then gets the
 * update broadcast that tells Glance of them.
 */
fun placeWidgets(context: Context, vararg ids: Int): List<GlanceId> {
    val receiver = ComponentName(context, WidgetBroadcast::class.java)
    val info = AppWidgetProviderInfo().apply { provider = receiver }
    // Binding alone does not make the widgets known to Glance; the broadcast below does.
    ids.forEach { shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(it, info) }
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
    )
    val manager = GlanceAppWidgetManager(context)
    val deadline = System.currentTimeMillis() + 10_000
    // The broadcast is handled on the main looper, so each round idles that looper and sleeps
    // briefly before counting again.
    while (runBlocking { manager.getGlanceIds(UsageWidget::class.java) }.size < ids.size &&
        System.currentTimeMillis() < deadline
    ) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // Ids are mapped in the order they were passed, and this also happens when the wait ran out.
    return ids.map { manager.getGlanceIdBy(it) }
}
