package ly.com.tahaben.usage_overview_presentation

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.R
import ly.com.tahaben.farhan.MainActivity
import ly.com.tahaben.usage_overview_presentation.components.toDisplayString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class UsageFromAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = context.getString(id)

    private fun grantUsageAccess() {
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED
        )
    }

    @Test
    fun theWidgetsDeepLinkOpensTheUsageOfItsDate() {
        grantUsageAccess()
        val date = LocalDate.of(2024, 5, 6)
        val tenOClock = date.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val stats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        stats.addEvent("com.example.chat", tenOClock, UsageEvents.Event.ACTIVITY_RESUMED)
        stats.addEvent("com.example.chat", tenOClock + 2 * 3_600_000, UsageEvents.Event.ACTIVITY_PAUSED)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://${context.packageName}/usage/$date"))
            .setClass(context, MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent).use {
            compose.onNodeWithText(date.toDisplayString()).assertExists()
            compose.waitUntilAtLeastOneExists(hasText("2h 0m"), 5_000)
        }
    }

    @Test
    fun mainScreenOpensTodaysUsage() {
        grantUsageAccess()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.usage)).performClick()
            compose.onNodeWithText(text(R.string.today)).assertExists()
        }
    }
}
