package ly.com.tahaben.usage_overview_data.worker

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.farhan.di.AppModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** The caching work, run by the app's WorkManager with the app's worker factory, caches yesterday in FarhanDatabase. */
@RunWith(RobolectricTestRunner::class)
class UsageCacheWorkerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cachingWorkStoresYesterdaysEvents() = runBlocking {
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED
        )
        val yesterday = LocalDate.now().minusDays(1)
        val tenOClock = yesterday.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val stats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        stats.addEvent("com.example.chat", tenOClock, UsageEvents.Event.ACTIVITY_RESUMED)
        stats.addEvent("com.example.chat", tenOClock + 3_600_000, UsageEvents.Event.ACTIVITY_PAUSED)

        val request = OneTimeWorkRequestBuilder<UsageCacheWorker>().build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request)
        var info = workManager.getWorkInfoById(request.id).get()
        repeat(500) {
            if (info?.state?.isFinished == true) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            info = workManager.getWorkInfoById(request.id).get()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)

        val db = AppModule.provideAppDatabase(context)
        assertNotNull(db.usageDao.getLastDbUpdateTimeForDay(yesterday))
        assertEquals(2, db.usageDao.getUsageItemsForRange(tenOClock, tenOClock + 3_600_000).size)
        db.close()
    }
}
