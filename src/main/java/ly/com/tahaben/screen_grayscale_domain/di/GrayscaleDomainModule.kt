/*
 * Builds the single GrayscaleUseCases bundle from four dependencies found in the singleton
 * component: Preferences, InstalledAppsRepository, GrayscaleUtil and AccessibilityServiceUtils.
 * Each use case gets only the dependency it wraps, and ApplyGrayscaleForApp is the only one given
 * two, the preferences and the grayscale util. Preferences here is the grayscale domain's own
 * interface, which the grayscale data module binds to DefaultPreferences, so Hilt must find
 * exactly one binding for that type.
 */
package ly.com.tahaben.screen_grayscale_domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences
import ly.com.tahaben.screen_grayscale_domain.use_cases.AddPackageToGrayscaleWhiteList
import ly.com.tahaben.screen_grayscale_domain.use_cases.ApplyGrayscaleForApp
import ly.com.tahaben.screen_grayscale_domain.use_cases.DisableGrayscale
import ly.com.tahaben.screen_grayscale_domain.use_cases.EnableGrayscale
import ly.com.tahaben.screen_grayscale_domain.use_cases.GetGrayscaleAppState
import ly.com.tahaben.screen_grayscale_domain.use_cases.GetInstalledApps
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import ly.com.tahaben.screen_grayscale_domain.use_cases.IsAccessibilityServiceEnabled
import ly.com.tahaben.screen_grayscale_domain.use_cases.IsDeviceRooted
import ly.com.tahaben.screen_grayscale_domain.use_cases.IsGrayscaleEnabled
import ly.com.tahaben.screen_grayscale_domain.use_cases.IsOnBoardingShown
import ly.com.tahaben.screen_grayscale_domain.use_cases.IsPackageInGrayscaleWhiteList
import ly.com.tahaben.screen_grayscale_domain.use_cases.IsSecureSettingsPermissionGranted
import ly.com.tahaben.screen_grayscale_domain.use_cases.OpenAccessibilitySettings
import ly.com.tahaben.screen_grayscale_domain.use_cases.RemovePackageFromGrayscaleWhiteList
import ly.com.tahaben.screen_grayscale_domain.use_cases.SetGrayscaleAppState
import ly.com.tahaben.screen_grayscale_domain.use_cases.SetGrayscaleEnabled
import ly.com.tahaben.screen_grayscale_domain.use_cases.SetOnBoardingShown
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GrayscaleDomainModule {

    /**
     * Scoped as a singleton, so every screen and service that injects GrayscaleUseCases gets the
     * same bundle for the app's lifetime.
     */
    @Provides
    @Singleton
    fun provideGrayscaleUseCases(
        preferences: Preferences,
        installedAppsRepo: InstalledAppsRepository,
        grayscaleUtil: GrayscaleUtil,
        accessibilityUtils: AccessibilityServiceUtils
    ): GrayscaleUseCases {
        // GrayscaleUseCases gives its properties no defaults, so a use case added to it needs a
        // matching argument here before this compiles.
        return GrayscaleUseCases(
            addPackageToGrayscaleWhiteList = AddPackageToGrayscaleWhiteList(preferences),
            isPackageInGrayscaleWhiteList = IsPackageInGrayscaleWhiteList(preferences),
            removePackageFromGrayscaleWhiteList = RemovePackageFromGrayscaleWhiteList(preferences),
            isGrayscaleEnabled = IsGrayscaleEnabled(preferences),
            setGrayscaleEnabled = SetGrayscaleEnabled(preferences),
            getGrayscaleAppState = GetGrayscaleAppState(preferences),
            setGrayscaleAppState = SetGrayscaleAppState(preferences),
            isOnBoardingShown = IsOnBoardingShown(preferences),
            setOnBoardingShown = SetOnBoardingShown(preferences),
            isSecureSettingsPermissionGranted = IsSecureSettingsPermissionGranted(grayscaleUtil),
            isDeviceRooted = IsDeviceRooted(grayscaleUtil),
            enableGrayscale = EnableGrayscale(grayscaleUtil),
            disableGrayscale = DisableGrayscale(grayscaleUtil),
            isAccessibilityServiceEnabled = IsAccessibilityServiceEnabled(accessibilityUtils),
            openAccessibilitySettings = OpenAccessibilitySettings(accessibilityUtils),
            getInstalledApps = GetInstalledApps(installedAppsRepo),
            applyGrayscaleForApp = ApplyGrayscaleForApp(preferences, grayscaleUtil)
        )
    }
}
