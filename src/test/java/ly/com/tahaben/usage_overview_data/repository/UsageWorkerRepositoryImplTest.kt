/*
 * Checks that the worker repository schedules caching as one unique work entry, records the
 * caching choice in preferences, and cancels that entry when stopped. The test hands a test
 * WorkManager and a preferences wrapper over a private SharedPreferences file to the repository.
 * After each call it reads the unique work back through cachingWork and compares the work's state
 * with the stored flag.
 */
package ly.com.tahaben.usage_overview_data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ly.com.tahaben.usage_overview_data.initTestWorkManager
import ly.com.tahaben.usage_overview_data.preferences.DefaultPreferences
import ly.com.tahaben.usage_overview_data.repository.WorkerRepositoryImpl.Companion.USAGE_CACHE_WORK_NAME
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageWorkerRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val preferences = DefaultPreferences(
        context.getSharedPreferences("usage_worker_test", Context.MODE_PRIVATE)
    )

    /**
     * Blocks up to ten seconds on the future of work infos registered under the repository's
     * unique work name.
     */
    private fun cachingWork(workManager: WorkManager): List<WorkInfo> =
        workManager.getWorkInfosForUniqueWork(USAGE_CACHE_WORK_NAME).get(10, TimeUnit.SECONDS)

    @Test
    fun schedulesAndCancelsTheUniqueCachingWorkAndRemembersTheChoice() {
        val workManager = initTestWorkManager(context)
        val repository = WorkerRepositoryImpl(workManager, preferences)

        // Started twice on purpose: a second start must not add a second entry, which the size
        // check of 1 below depends on.
        repository.startCachingWorker()
        repository.startCachingWorker()

        val scheduled = cachingWork(workManager)
        assertEquals(1, scheduled.size)
        // isFinished is false for enqueued, running or blocked work, so any state that is not yet
        // done passes.
        assertFalse(scheduled.single().state.isFinished)
        assertTrue(preferences.isCachingEnabled())

        repository.stopCachingWorker()

        // single() also fails if stopping left more than one entry under the name.
        assertEquals(WorkInfo.State.CANCELLED, cachingWork(workManager).single().state)
        assertFalse(preferences.isCachingEnabled())
    }
}
