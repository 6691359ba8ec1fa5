package ly.com.tahaben.usage_overview_data

import android.content.Context
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import ly.com.tahaben.farhan.FarhanApplication
import ly.com.tahaben.usage_overview_data.repository.UsageRepositoryImpl
import ly.com.tahaben.usage_overview_data.worker.UsageCacheWorker

/**
 * WorkManager is one per process: the first test to use it initialises it, with a worker factory
 * whose caching work keeps off the app's real graph and outlives no test's database. Its task
 * executor runs operations in order, so a query sees the work enqueued or cancelled before it.
 */
fun initTestWorkManager(context: Context): WorkManager {
    // initialize can run once per process; later calls reuse the instance already set up.
    if (!WorkManager.isInitialized()) {
        // Builds a UsageCacheWorker whatever class is named, each time over a new FakeUsageDao.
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
    return WorkManager.getInstance(context)
}

/**
 * Runs [workerClass] as the app's own worker factory (FarhanApplication's WorkManager configuration)
 * builds it, without the process-wide WorkManager, which whichever test came first set up.
 */
suspend fun runWorkerFromAppFactory(app: FarhanApplication, workerClass: Class<*>): ListenableWorker.Result {
    // The app's own factory, to check what it builds for the class.
    val factory = app.workManagerConfiguration.workerFactory
    val executor = Executors.newSingleThreadExecutor()
    // First attempt, generation 0; progress and foreground updates complete at once and do
    // nothing.
    val params = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
        { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() }
    )
    return try {
        (factory.createWorker(app, workerClass.name, params) as CoroutineWorker).doWork()
    } finally {
        // Shut down even when doWork throws.
        executor.shutdown()
    }
}
