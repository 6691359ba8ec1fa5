package ly.com.tahaben.usage_overview_data

import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import java.util.concurrent.Executors
import ly.com.tahaben.usage_overview_data.repository.UsageRepositoryImpl
import ly.com.tahaben.usage_overview_data.worker.UsageCacheWorker

/**
 * WorkManager is one per process: the first test to use it initialises it, with a worker factory
 * whose caching work keeps off the app's real graph and outlives no test's database. Its task
 * executor runs operations in order, so a query sees the work enqueued or cancelled before it.
 */
fun initTestWorkManager(context: Context): WorkManager {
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
    return WorkManager.getInstance(context)
}
