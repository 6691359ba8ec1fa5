/*
 * Tells Hilt how to build the app-wide singletons: the SharedPreferences file, the preferences
 * DataStore and the Room database, then the DAOs, repositories and helpers made from that
 * database. Every provider here is @Singleton in SingletonComponent, so each injection point
 * shares one instance per type, and every repository built here works on the same FarhanDatabase.
 * The last two providers build the worker factory from the usage and launch-attempt dependencies,
 * then a WorkManager Configuration that carries it.
 */
package ly.com.tahaben.farhan.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.work.Configuration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core.service.AccessibilityServiceUtils
import ly.com.tahaben.farhan.db.DatabaseCombineHelper
import ly.com.tahaben.farhan.db.FarhanDatabase
import ly.com.tahaben.farhan.work_manager.DefaultWorkerFactory
import ly.com.tahaben.infinite_scroll_blocker_data.util.AccessibilityServiceUtilsImpl
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao
import ly.com.tahaben.launcher_data.repository.AvailableActivitiesRepositoryImpl
import ly.com.tahaben.launcher_data.repository.TimeLimitRepositoryImpl
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository
import ly.com.tahaben.notification_filter_data.repository.NotificationRepositoryImpl
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases
import javax.inject.Singleton

/**
 * The app-wide stores (one SharedPreferences file, one preferences DataStore, one Room database) and
 * what is built straight on them.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Renaming any of these stores points the app at a new, empty one; data under the old name is
     * left on disk but no longer read.
     */
    private const val SHARED_PREFERENCES_NAME = "farhan_preferences"
    private const val DATA_STORE_NAME = "farhan_settings"
    /**
     * Must differ from the two old database names, because DatabaseCombineHelper deletes the files
     * with those names after combining.
     */
    private const val DATABASE_NAME = "farhan_db"

    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application): SharedPreferences {
        // MODE_PRIVATE lets only this app read and write the file.
        return app.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        // The file is resolved inside the lambda, under the app's files directory in DataStore's
        // datastore folder.
        return PreferenceDataStoreFactory.create { context.preferencesDataStoreFile(DATA_STORE_NAME) }
    }

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): FarhanDatabase {
        // Only the declared auto-migration is known to Room and no destructive fallback is set, so
        // opening a file whose version has no migration path throws.
        return Room.databaseBuilder(context, FarhanDatabase::class.java, DATABASE_NAME).build()
    }

    /**
     * Taken from the singleton database, so this DAO uses the same open connection as every
     * repository built here.
     */
    @Provides
    @Singleton
    fun provideUsageDao(db: FarhanDatabase): UsageDao = db.usageDao

    @Provides
    @Singleton
    fun provideLaunchAttemptDao(db: FarhanDatabase): LaunchAttemptDao = db.launchAttemptDao

    /**
     * Repositories receive a DAO rather than the database, so each one reaches only its own
     * feature's tables.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(db: FarhanDatabase): NotificationRepository {
        return NotificationRepositoryImpl(db.notificationDao)
    }

    @Provides
    @Singleton
    fun provideTimeLimitRepo(db: FarhanDatabase, @ApplicationContext context: Context): TimeLimitRepository {
        return TimeLimitRepositoryImpl(db.timeLimitDao, context)
    }

    @Provides
    @Singleton
    fun provideAvailableActivitiesRepo(
        @ApplicationContext context: Context,
        db: FarhanDatabase
    ): AvailableActivitiesRepository {
        return AvailableActivitiesRepositoryImpl(context, db.appDao)
    }

    /** The infinite-scroll blocker's utils answer for the app's one accessibility service. */
    @Provides
    @Singleton
    fun provideAccessibilityUtils(
        @ApplicationContext context: Context,
        @Suppress("UNUSED_PARAMETER") sharedPref: ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences
    ): AccessibilityServiceUtils {
        return AccessibilityServiceUtilsImpl(context)
    }

    /**
     * Gets the same FarhanDatabase the repositories use, so rows copied by combineDatabases are
     * visible to them at once.
     */
    @Provides
    @Singleton
    fun provideDatabaseCombineHelper(
        @ApplicationContext context: Context,
        farhanDatabase: FarhanDatabase,
        preferences: ly.com.tahaben.domain.preferences.Preferences
    ): DatabaseCombineHelper {
        return DatabaseCombineHelper(context, farhanDatabase, preferences)
    }

    /**
     * One factory serves all workers and carries the usage repository, its use cases, the usage
     * preferences and the launch-attempts repository they need.
     */
    @Provides
    @Singleton
    fun provideCacheWorkerFactory(
        usageRepository: UsageRepository,
        usageOverviewUseCases: UsageOverviewUseCases,
        preferences: ly.com.tahaben.usage_overview_domain.preferences.Preferences,
        launchAttemptsRepository: LaunchAttemptsRepository
    ): DefaultWorkerFactory {
        return DefaultWorkerFactory(usageRepository, usageOverviewUseCases, preferences, launchAttemptsRepository)
    }

    @Provides
    @Singleton
    fun provideCacheWorkerConfiguration(defaultWorkerFactory: DefaultWorkerFactory): Configuration {
        // Only the worker factory is set; every other setting keeps WorkManager's default.
        return Configuration.Builder()
            .setWorkerFactory(defaultWorkerFactory)
            .build()
    }
}
