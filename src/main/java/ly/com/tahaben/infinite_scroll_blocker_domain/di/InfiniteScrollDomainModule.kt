/*
 * Builds the one InfiniteScrollUseCases bundle that the blocker's screens and its accessibility
 * service share across the whole app. Hilt supplies three dependencies that are bound elsewhere:
 * the accessibility helper, Preferences and the installed apps repository. Each use case wraps
 * exactly one of them and forwards each call to it. Seventeen use cases take Preferences, three
 * take the accessibility helper and one takes the repository. Every use case in the bundle
 * therefore talks to the same Preferences object.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.AddMessage
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.AddPackageToInfiniteScrollExceptions
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.DeleteMessage
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.EditMessage
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.GetCountDownTime
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.GetInstalledApps
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.GetMessages
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.GetSelectedMessage
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.GetWarningMessage
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.IsAccessibilityServiceEnabled
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.IsInfiniteScrollBlockerEnabled
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.IsOnBoardingShown
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.IsPackageInInfiniteScrollExceptions
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.IsSystemApp
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.OpenAccessibilitySettings
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.RemovePackageFromInfiniteScrollExceptions
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.ResetMessages
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.SetCountDownTime
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.SetInfiniteScrollBlockerEnabled
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.SetOnBoardingShown
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.SetSelectedMessage
import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings live as long as the application. The object
 * holds no state, so Hilt only ever calls its provide function.
 */
@Module
@InstallIn(SingletonComponent::class)
object InfiniteScrollDomainModule {

    @Provides
    @Singleton
    fun provideInfiniteScrollUseCases(
        accessibilityUtil: AccessibilityServiceUtils,
        preferences: Preferences,
        installedAppsRepo: InstalledAppsRepository
    ): InfiniteScrollUseCases {
        // Named arguments keep the wiring correct whatever the field order. IsSystemApp is built
        // on the accessibility helper, not on the installed apps repository.
        return InfiniteScrollUseCases(
            isAccessibilityServiceEnabled = IsAccessibilityServiceEnabled(accessibilityUtil),
            openAccessibilitySettings = OpenAccessibilitySettings(accessibilityUtil),
            isInfiniteScrollBlockerEnabled = IsInfiniteScrollBlockerEnabled(preferences),
            setInfiniteScrollBlockerEnabled = SetInfiniteScrollBlockerEnabled(preferences),
            addPackageToInfiniteScrollExceptions = AddPackageToInfiniteScrollExceptions(preferences),
            removePackageFromInfiniteScrollExceptions = RemovePackageFromInfiniteScrollExceptions(preferences),
            isPackageInInfiniteScrollExceptions = IsPackageInInfiniteScrollExceptions(preferences),
            getInstalledApps = GetInstalledApps(installedAppsRepo),
            isSystemApp = IsSystemApp(accessibilityUtil),
            getMessages = GetMessages(preferences),
            addMessage = AddMessage(preferences),
            editMessage = EditMessage(preferences),
            deleteMessage = DeleteMessage(preferences),
            getSelectedMessage = GetSelectedMessage(preferences),
            setSelectedMessage = SetSelectedMessage(preferences),
            getWarningMessage = GetWarningMessage(preferences),
            resetMessages = ResetMessages(preferences),
            getCountDownTime = GetCountDownTime(preferences),
            setCountDownTime = SetCountDownTime(preferences),
            isOnBoardingShown = IsOnBoardingShown(preferences),
            setOnBoardingShown = SetOnBoardingShown(preferences)
        )
    }
}
