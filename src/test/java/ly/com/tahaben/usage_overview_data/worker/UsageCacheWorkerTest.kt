/*
 * Runs the usage caching worker as the application's own worker factory creates it, then checks
 * that the worker wrote yesterday's usage into the app database. The test grants usage access and
 * plants a one-hour session of foreground events through Robolectric's shadows. It then opens the
 * database that AppModule provides and expects both an update time for yesterday and the session's
 * two events.
 */
package ly.com.tahaben.usage_overview_data.worker

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Process
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.farhan.FarhanApplication
import ly.com.tahaben.farhan.di.AppModule
import ly.com.tahaben.usage_overview_data.runWorkerFromAppFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The caching worker as the app's own worker factory builds it caches yesterday in FarhanDatabase.
 */
@RunWith(RobolectricTestRunner::class)
class UsageCacheWorkerTest {

    private val app: FarhanApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun workerFromTheAppsFactoryStoresYesterdaysEvents() = runBlocking {
        // Usage access is an app op; without MODE_ALLOWED for this uid and package, the worker
        // would find no access to the events.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val yesterday = LocalDate.now().minusDays(1)
        // Ten in the morning yesterday in the device's zone, as epoch millis; the pause at
        // +3_600_000 ms falls at 11:00.
        val tenOClock = yesterday.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val stats = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        stats.addEvent("com.example.chat", tenOClock, UsageEvents.Event.ACTIVITY_RESUMED)
        stats.addEvent("com.example.chat", tenOClock + 3_600_000, UsageEvents.Event.ACTIVITY_PAUSED)

        // The worker is built by the application's factory rather than directly, so its real
        // dependencies are used.
        assertEquals(ListenableWorker.Result.success(), runWorkerFromAppFactory(app, UsageCacheWorker::class.java))

        val db = AppModule.provideAppDatabase(app)
        // A non-null update time shows that yesterday was recorded as cached.
        assertNotNull(db.usageDao.getLastDbUpdateTimeForDay(yesterday))
        // The range runs from the resume time to the pause time, and both events of the session
        // are expected inside it.
        assertEquals(2, db.usageDao.getUsageItemsForRange(tenOClock, tenOClock + 3_600_000).size)
        // Closes the database opened here so the test leaves no open connection.
        db.close()
    }
}
