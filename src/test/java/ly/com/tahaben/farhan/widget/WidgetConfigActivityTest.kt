/*
 * Opens WidgetConfigActivity with the widget configure intent for a given id, taps choices on its
 * scrolling Compose screen and saves. It then checks the activity result, the Glance state stored
 * for that widget and the periodic WorkManager job. The activity accepts only an id that
 * AppWidgetManager has bound to a provider. An invalid or unbound id finishes at once with
 * RESULT_CANCELED. All work is cancelled after each test so a scheduled job does not carry into
 * the next.
 */
package ly.com.tahaben.farhan.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.usage_overview_presentation.widget.UsageWidget
import ly.com.tahaben.usage_overview_presentation.widget.WidgetBroadcast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetConfigActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopWork() {
        // result.get() blocks until the cancellation has been applied.
        WorkManager.getInstance(context).cancelAllWork().result.get()
    }

    /**
     * setup() takes the activity through create, start and resume, so its screen is composed
     * before any node is looked up.
     */
    private fun configure(appWidgetId: Int) = Robolectric.buildActivity(
        WidgetConfigActivity::class.java,
        Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
    ).setup().get()

    @Test
    fun savingWritesTheChoicesIntoTheWidgetAndSchedulesItsUpdates() {
        val appWidgetId = 7
        val info = AppWidgetProviderInfo().apply {
            provider = ComponentName(context, WidgetBroadcast::class.java)
        }
        // The shadow binds id 7 to the WidgetBroadcast provider, which is what makes the activity
        // accept the id.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(appWidgetId, info)
        val activity = configure(appWidgetId)

        // The screen scrolls, so each control is brought into view before it is tapped.
        compose.onNodeWithText(context.getString(R.string.vibrant)).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.horizontal)).performScrollTo().performClick()
        // onNode fails unless exactly one node matches, so the screen has a single toggle. Turning
        // it on is what stores vsYesterday as true.
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText(context.getString(R.string.save)).performScrollTo().performClick()
        // Saving goes through DataStore and WorkManager threads and resumes on the main looper.
        val mainLooper = shadowOf(Looper.getMainLooper())
        // Polls for up to 10 seconds and stops as soon as the activity is finishing.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            mainLooper.idle()
            Thread.sleep(20)
        }

        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result echoes the widget id, with -1 as the fallback if the extra were missing.
        assertEquals(appWidgetId, result.resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))

        // The Glance id is looked up from the platform id so the stored state of that exact widget
        // can be read.
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(appWidgetId)
        val state = runBlocking { getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId) }
        assertEquals("Vibrant", state[UsageWidget.themeColors])
        // The UI mode was not touched and stays FOLLOW_SYSTEM. The text size also stays at the
        // widget's default.
        assertEquals("FOLLOW_SYSTEM", state[UsageWidget.uiMode])
        assertEquals("Horizontal", state[UsageWidget.style])
        assertEquals(true, state[UsageWidget.vsYesterday])
        assertEquals(UsageWidget.DEFAULT_TEXT_SIZE, state[UsageWidget.textSize])

        // Exactly one job under this unique name is expected, repeating every 15 minutes and still
        // pending or running.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("today_widget_update").get()
        assertEquals(1, work.size)
        assertEquals(TimeUnit.MINUTES.toMillis(15), work.single().periodicityInfo?.repeatIntervalMillis)
        assertTrue(!work.single().state.isFinished)
    }

    @Test
    fun withoutAWidgetIdTheActivityFinishesCancelled() {
        val activity = configure(AppWidgetManager.INVALID_APPWIDGET_ID)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun anIdNotBoundToTheWidgetIsCancelled() {
        // 42 was never bound, so it is rejected the same way as an invalid id.
        val activity = configure(42)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
