/*
 * Provides the launcher and time limiter use cases as application-wide singletons, built from
 * repositories and the Preference supplied by other modules. Each bundle is created once, so every
 * class that injects it, TimeLimitService included, shares the same use case objects. In the time
 * limiter bundle, the list of limited packages and the on/off switch go through Preference. Stored
 * limits, permissions and the service go through TimeLimitRepository, and the list of apps through
 * InstalledAppsRepository.
 */
package ly.com.tahaben.launcher_domain.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository
import ly.com.tahaben.launcher_domain.use_case.launcher.GetAvailableActivities
import ly.com.tahaben.launcher_domain.use_case.launcher.IsLauncherEnabled
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases
import ly.com.tahaben.launcher_domain.use_case.launcher.SetBlackWallpaper
import ly.com.tahaben.launcher_domain.use_case.launcher.SetLauncherEnabled
import ly.com.tahaben.launcher_domain.use_case.time_limit.AddPackageToTimeLimitWhiteList
import ly.com.tahaben.launcher_domain.use_case.time_limit.AddTimeLimitToDb
import ly.com.tahaben.launcher_domain.use_case.time_limit.AskForAccessibilityPermission
import ly.com.tahaben.launcher_domain.use_case.time_limit.AskForAppearOnTopPermission
import ly.com.tahaben.launcher_domain.use_case.time_limit.GetInstalledApps
import ly.com.tahaben.launcher_domain.use_case.time_limit.GetTimeLimitForPackage
import ly.com.tahaben.launcher_domain.use_case.time_limit.IsAccessibilityPermissionGranted
import ly.com.tahaben.launcher_domain.use_case.time_limit.IsAppearOnTopPermissionGranted
import ly.com.tahaben.launcher_domain.use_case.time_limit.IsPackageInTimeLimitWhiteList
import ly.com.tahaben.launcher_domain.use_case.time_limit.IsTimeLimiterEnabled
import ly.com.tahaben.launcher_domain.use_case.time_limit.RemovePackageFromTimeLimitWhiteList
import ly.com.tahaben.launcher_domain.use_case.time_limit.RemoveTimeLimitFromDb
import ly.com.tahaben.launcher_domain.use_case.time_limit.SetTimeLimiterEnabled
import ly.com.tahaben.launcher_domain.use_case.time_limit.StartTimeLimitService
import ly.com.tahaben.launcher_domain.use_case.time_limit.StopTimeLimitService
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LauncherDomainModule {

    @Provides
    @Singleton
    fun provideLauncherUseCases(
        activitiesRepository: AvailableActivitiesRepository,
        @ApplicationContext context: Context,
        sharedPref: Preference
    ): LauncherUseCases {
        // GetAvailableActivities wraps the repository whose flow emits the cached list first, then
        // the installed list when it differs.
        return LauncherUseCases(
            getAvailableActivities = GetAvailableActivities(activitiesRepository),
            setBlackWallpaper = SetBlackWallpaper(context),
            setLauncherEnabled = SetLauncherEnabled(sharedPref),
            isLauncherEnabled = IsLauncherEnabled(sharedPref)
        )
    }

    @Provides
    @Singleton
    fun provideTimeLimitUseCases(
        timeLimitRepository: TimeLimitRepository,
        sharedPref: Preference,
        installedAppsRepo: InstalledAppsRepository
    ): TimeLimitUseCases {
        // Every use case in the bundle is built here once, so a new field of TimeLimitUseCases
        // needs its argument added to this call.
        return TimeLimitUseCases(
            addPackageToTimeLimitWhiteList = AddPackageToTimeLimitWhiteList(sharedPref),
            addTimeLimitToDb = AddTimeLimitToDb(timeLimitRepository),
            askForAccessibilityPermission = AskForAccessibilityPermission(timeLimitRepository),
            askForAppearOnTopPermission = AskForAppearOnTopPermission(timeLimitRepository),
            getInstalledApps = GetInstalledApps(installedAppsRepo),
            getTimeLimitForPackage = GetTimeLimitForPackage(timeLimitRepository),
            isAccessibilityPermissionGranted = IsAccessibilityPermissionGranted(timeLimitRepository),
            isAppearOnTopPermissionGranted = IsAppearOnTopPermissionGranted(timeLimitRepository),
            isPackageInTimeLimitWhiteList = IsPackageInTimeLimitWhiteList(sharedPref),
            isTimeLimiterEnabled = IsTimeLimiterEnabled(sharedPref),
            removePackageFromTimeLimitWhiteList = RemovePackageFromTimeLimitWhiteList(sharedPref),
            removeTimeLimitFromDb = RemoveTimeLimitFromDb(timeLimitRepository),
            setTimeLimiterEnabled = SetTimeLimiterEnabled(sharedPref),
            startTimeLimitService = StartTimeLimitService(timeLimitRepository),
            stopTimeLimitService = StopTimeLimitService(timeLimitRepository)
        )
    }
}
