/*
 * Binds the usage overview data layer for the whole app: preferences over SharedPreferences, the
 * usage repository over the Room DAO, and the worker repository over the shared WorkManager. Every
 * binding is a singleton, so all users get the same instances. SharedPreferences, UsageDao and the
 * Application must be bound elsewhere in the graph.
 */
package ly.com.tahaben.usage_overview_data.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_data.preferences.DefaultPreferences
import ly.com.tahaben.usage_overview_data.repository.UsageRepositoryImpl
import ly.com.tahaben.usage_overview_data.repository.WorkerRepositoryImpl
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository
import ly.com.tahaben.usage_overview_domain.repository.WorkerRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UsageOverviewDataModule {

    @Provides
    @Singleton
    fun provideUsagePreferences(sharedPreferences: SharedPreferences): Preferences {
        return DefaultPreferences(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideUsageRepository(
        @ApplicationContext context: Context,
        usageDao: UsageDao
    ): UsageRepository {
        // No clock is passed, so the repository uses its default clock in the system time zone.
        return UsageRepositoryImpl(context, usageDao)
    }

    /**
     * The one WorkManager of the app; the launcher's and the usage worker repositories share it.
     */
    @Provides
    @Singleton
    fun provideWorkManager(app: Application): WorkManager {
        return WorkManager.getInstance(app)
    }

    /**
     * The Application is part of this binding (the component passes it), but scheduling needs only
     * the WorkManager built from it.
     */
    @Provides
    @Singleton
    fun provideWorkerRepository(
        workManager: WorkManager,
        preferences: Preferences,
        @Suppress("UNUSED_PARAMETER") app: Application
    ): WorkerRepository {
        // The preferences passed in are the singleton bound above.
        return WorkerRepositoryImpl(workManager, preferences)
    }
}
