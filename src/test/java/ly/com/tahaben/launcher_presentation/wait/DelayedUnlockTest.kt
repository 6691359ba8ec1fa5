package ly.com.tahaben.launcher_presentation.wait

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.farhan.service.DelayedUnlockReceiver
import ly.com.tahaben.launcher_data.local.preferences.DefaultPreferences
import ly.com.tahaben.launcher_presentation.wait.DelayedLaunchTestGraph.Companion.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The unlock receiver reads its switch from a fresh store; the screen it starts runs with the app's
 * Hilt graph, whose unlock delay is the default five seconds.
 */
@RunWith(RobolectricTestRunner::class)
class DelayedUnlockTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = DelayedLaunchTestGraph()
    private val app = graph.context

    /** Unlocks the device and waits up to [millis] for the receiver to read its switch and start a screen. */
    private fun unlock(millis: Long): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        var started: Intent? = null
        runCatching {
            compose.waitUntil(millis) {
                shadowOf(Looper.getMainLooper()).idle()
                started = shadowOf(app).nextStartedActivity
                started != null
            }
        }
        return started
    }

    @Test
    fun anUnlockWhileItIsOnCoversTheScreenForTheChosenSecondsThenCloses() {
        val scope = MainScope()
        val receiver = DelayedUnlockReceiver(graph.preference, scope)
        receiver.register(app)

        assertNull(unlock(2_000))

        runBlocking {
            graph.dataStore.edit { it[booleanPreferencesKey(DefaultPreferences.KEY_DELAYED_UNLOCK_ENABLED)] = true }
        }
        val started = unlock(30_000)!!
        assertEquals(DelayedUnlockActivity::class.java.name, started.component?.className)
        receiver.unregister(app)
        scope.cancel()

        val activity = Robolectric.buildActivity(DelayedUnlockActivity::class.java, started).setup().get()
        val messages = app.resources.getStringArray(R.array.delayed_launch_messages)
        compose.waitFor { messages.any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.mainClock.advanceTimeBy(2_000)
        assertFalse(activity.isFinishing)
        compose.mainClock.advanceTimeBy(4_000)
        compose.waitForIdle()
        assertTrue(activity.isFinishing)
    }
}
