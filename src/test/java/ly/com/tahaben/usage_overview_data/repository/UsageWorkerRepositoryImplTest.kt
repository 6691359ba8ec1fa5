package ly.com.tahaben.usage_overview_data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import ly.com.tahaben.usage_overview_data.FakeUsageDao
import ly.com.tahaben.usage_overview_data.preferences.DefaultPreferences
import ly.com.tahaben.usage_overview_data.repository.WorkerRepositoryImpl.Companion.USAGE_CACHE_WORK_NAME
import ly.com.tahaben.usage_overview_data.worker.UsageCacheWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageWorkerRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = DefaultPreferences(
        context.getSharedPreferences("usage_worker_test", Context.MODE_PRIVATE)
    )

    @Before
    fun setUp() {
        // WorkManager is one per process; the first test to use it initialises it. Its task
        // executor runs operations in order, so a query sees the work enqueued or cancelled
        // before it.
        if (!WorkManager.isInitialized()) {
            val workerFactory = object : WorkerFactory() {
                override fun createWorker(
                    appContext: Context,
                    workerClassName: String,
                    workerParameters: WorkerParameters
                ): ListenableWorker = UsageCacheWorker(
                    appContext,
                    workerParameters,
                    UsageRepositoryImpl(appContext, FakeUsageDao())
                )
            }
            WorkManager.initialize(
                context,
                Configuration.Builder()
                    .setExecutor(Executors.newSingleThreadExecutor())
                    .setTaskExecutor(Executors.newSingleThreadExecutor())
                    .setWorkerFactory(workerFactory)
                    .build()
            )
        }
    }

    private fun cachingWork(workManager: WorkManager): List<WorkInfo> =
        workManager.getWorkInfosForUniqueWork(USAGE_CACHE_WORK_NAME).get(10, TimeUnit.SECONDS)

    @Test
    fun schedulesAndCancelsTheUniqueCachingWorkAndRemembersTheChoice() {
        val workManager = WorkManager.getInstance(context)
        val repository = WorkerRepositoryImpl(workManager, preferences)

        repository.startCachingWorker()
        repository.startCachingWorker()

        val scheduled = cachingWork(workManager)
        assertEquals(1, scheduled.size)
        assertFalse(scheduled.single().state.isFinished)
        assertTrue(preferences.isCachingEnabled())

        repository.stopCachingWorker()

        assertEquals(WorkInfo.State.CANCELLED, cachingWork(workManager).single().state)
        assertFalse(preferences.isCachingEnabled())
    }
}
