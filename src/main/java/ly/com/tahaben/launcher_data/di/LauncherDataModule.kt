/*
 * Binds the launcher's domain interfaces to their implementations for Hilt. The module is
 * installed in the singleton component and each provider is marked @Singleton, so the whole app
 * shares one preferences object and one instance of each repository. The SharedPreferences,
 * DataStore, context, DAO and WorkManager they wrap come in as parameters from the same graph.
 */
package ly.com.tahaben.launcher_data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao
import ly.com.tahaben.launcher_data.local.preferences.DefaultPreferences
import ly.com.tahaben.launcher_data.repository.LaunchAttemptsRepositoryImpl
import ly.com.tahaben.launcher_data.repository.WorkerRepositoryImpl
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.launcher_domain.repository.WorkerRepository
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LauncherDataModule {

    @Provides
    @Singleton
    fun provideLauncherPreference(
        sharedPreferences: SharedPreferences,
        dataStore: DataStore<Preferences>,
        @ApplicationContext context: Context
    ): Preference {
        // Switches and time-limit packages live in the SharedPreferences; delayed launch and
        // unlock settings live in the DataStore; the context supplies resource strings.
        return DefaultPreferences(sharedPreferences, dataStore, context)
    }

    @Provides
    @Singleton
    fun provideLaunchAttemptsRepository(dao: LaunchAttemptDao): LaunchAttemptsRepository {
        // Launch attempts are stored and counted through this DAO.
        return LaunchAttemptsRepositoryImpl(dao)
    }

    @Provides
    @Singleton
    fun provideLauncherWorkerRepo(workManager: WorkManager): WorkerRepository {
        // The repository schedules work through the shared WorkManager.
        return WorkerRepositoryImpl(workManager)
    }
}
