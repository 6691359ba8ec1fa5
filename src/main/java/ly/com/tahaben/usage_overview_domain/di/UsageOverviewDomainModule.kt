/*
 * Builds one app-wide UsageOverviewUseCases that wraps a single UsageRepository in the three use
 * cases the overview view model reads through. Each use case only forwards to the repository.
 */
package ly.com.tahaben.usage_overview_domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository
import ly.com.tahaben.usage_overview_domain.use_case.DeleteCacheForDay
import ly.com.tahaben.usage_overview_domain.use_case.GetUsageDataForDate
import ly.com.tahaben.usage_overview_domain.use_case.IsUsagePermissionGranted
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UsageOverviewDomainModule {

    @Provides
    @Singleton
    fun provideUsageOverviewUseCases(usageRepository: UsageRepository): UsageOverviewUseCases {
        // All three share the same injected repository, so whatever it caches is seen by reads and
        // deletes alike.
        return UsageOverviewUseCases(
            getUsageDataForDate = GetUsageDataForDate(usageRepository),
            deleteCacheForDay = DeleteCacheForDay(usageRepository),
            isUsagePermissionGranted = IsUsagePermissionGranted(usageRepository)
        )
    }
}
