/*
 * Provides the settings use cases from Preferences and WorkerRepository. Reading the caching flag
 * goes to Preferences directly, while setting it goes through WorkerRepository, which schedules or
 * cancels the work and writes the flag itself.
 */
package ly.com.tahaben.usage_overview_domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.repository.WorkerRepository
import ly.com.tahaben.usage_overview_domain.use_case.IsCachingEnabled
import ly.com.tahaben.usage_overview_domain.use_case.SetCachingEnabled
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases

/**
 * Installed per ViewModel component: the view models created by one component share one
 * instance.
 */
@Module
@InstallIn(ViewModelComponent::class)
object UsageSettingsDomainModule {

    @Provides
    @ViewModelScoped
    fun provideUsageSettingsUseCases(
        workerRepository: WorkerRepository,
        preferences: Preferences
    ): UsageSettingsUseCases {
        // SetCachingEnabled gets no Preferences, so the flag only changes together with the
        // scheduled work.
        return UsageSettingsUseCases(
            isCachingEnabled = IsCachingEnabled(preferences),
            setCachingEnabled = SetCachingEnabled(workerRepository)
        )
    }
}
