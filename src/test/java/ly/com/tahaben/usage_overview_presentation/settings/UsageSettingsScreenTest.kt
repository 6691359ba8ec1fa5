package ly.com.tahaben.usage_overview_presentation.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import java.util.concurrent.TimeUnit
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.usage_overview_data.repository.WorkerRepositoryImpl.Companion.USAGE_CACHE_WORK_NAME
import ly.com.tahaben.usage_overview_presentation.UsageTestGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageSettingsScreenTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val graph = UsageTestGraph()

    @After
    fun tearDown() {
        graph.close()
    }

    private fun cachingWork(): WorkInfo =
        graph.workManager.getWorkInfosForUniqueWork(USAGE_CACHE_WORK_NAME).get(10, TimeUnit.SECONDS).single()

    @Test
    fun cachingSwitchSchedulesAndCancelsTheBackgroundCaching() {
        graph.preferences.setCachingEnabled(false)
        val viewModel = graph.settingsViewModel()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme { UsageSettingsScreen(onNavigateUp = {}, viewModel = viewModel) }
        }
        val label = graph.context.getString(R.string.auto_cache_usage_data)
        compose.onNode(isToggleable()).assertIsOff()

        compose.onNodeWithText(label).performClick()

        compose.onNode(isToggleable()).assertIsOn()
        assertTrue(graph.preferences.isCachingEnabled())
        assertFalse(cachingWork().state.isFinished)

        compose.onNodeWithText(label).performClick()

        compose.onNode(isToggleable()).assertIsOff()
        assertFalse(graph.preferences.isCachingEnabled())
        assertEquals(WorkInfo.State.CANCELLED, cachingWork().state)
    }
}
