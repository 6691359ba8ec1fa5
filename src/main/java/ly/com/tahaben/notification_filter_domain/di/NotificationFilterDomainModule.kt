/*
 * Hilt module that builds the one NotificationFilterUseCases bundle the notification filter's view
 * models receive. The graph supplies five dependencies: preferences, the notification repository,
 * the service util, the installed-apps repository and the application context. Each use case wraps
 * exactly one of them and forwards its call to it. The bundle is a singleton installed in
 * SingletonComponent, so every injection site shares the same use case objects for the app's whole
 * lifetime. That is harmless because they keep no state beyond those dependencies.
 */
package ly.com.tahaben.notification_filter_domain.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository
import ly.com.tahaben.notification_filter_domain.use_cases.AddPackageToNotificationException
import ly.com.tahaben.notification_filter_domain.use_cases.AskForNotificationAccess
import ly.com.tahaben.notification_filter_domain.use_cases.DeleteAllNotifications
import ly.com.tahaben.notification_filter_domain.use_cases.DeleteNotification
import ly.com.tahaben.notification_filter_domain.use_cases.GetInstalledApps
import ly.com.tahaben.notification_filter_domain.use_cases.GetNotificationsList
import ly.com.tahaben.notification_filter_domain.use_cases.IsNotificationAccessGranted
import ly.com.tahaben.notification_filter_domain.use_cases.IsNotificationFilterEnabled
import ly.com.tahaben.notification_filter_domain.use_cases.IsPackageInNotificationException
import ly.com.tahaben.notification_filter_domain.use_cases.LoadShouldShowOnBoarding
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import ly.com.tahaben.notification_filter_domain.use_cases.OpenAppInfo
import ly.com.tahaben.notification_filter_domain.use_cases.OpenNotification
import ly.com.tahaben.notification_filter_domain.use_cases.RemovePackageFromNotificationException
import ly.com.tahaben.notification_filter_domain.use_cases.SaveNotificationItem
import ly.com.tahaben.notification_filter_domain.use_cases.SaveShouldShowOnBoarding
import ly.com.tahaben.notification_filter_domain.use_cases.SearchNotifications
import ly.com.tahaben.notification_filter_domain.use_cases.SetNotificationFilterEnabled
import ly.com.tahaben.notification_filter_domain.use_cases.StartNotificationService
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil
import javax.inject.Singleton

/**
 * Installing in SingletonComponent makes this provider reachable from every Hilt entry point, view
 * models included.
 */
@Module
@InstallIn(SingletonComponent::class)
object NotificationFilterDomainModule {

    /**
     * A singleton may hold only the application context, because an activity context kept here
     * would outlive its activity. This is also why OpenAppInfo, and OpenNotification when it falls
     * back to the launch intent, add FLAG_ACTIVITY_NEW_TASK before starting an activity.
     */
    @Provides
    @Singleton
    fun provideNotificationUseCases(
        notificationRepository: NotificationRepository,
        serviceUtil: ServiceUtil,
        @ApplicationContext context: Context,
        preferences: Preferences,
        installedAppsRepository: InstalledAppsRepository
    ): NotificationFilterUseCases {
        // The dependencies split this way: 7 use cases wrap preferences (filter switch,
        // exceptions, onboarding), 5 the repository, 3 the service util, 1 the installed-apps
        // repository and 2 the context. That makes 18 in all, matching the data class fields one
        // to one.
        return NotificationFilterUseCases(
            isNotificationFilterEnabled = IsNotificationFilterEnabled(preferences),
            setNotificationFilterEnabled = SetNotificationFilterEnabled(preferences),
            isPackageInNotificationException = IsPackageInNotificationException(preferences),
            addPackageToNotificationException = AddPackageToNotificationException(preferences),
            removePackageFromNotificationException = RemovePackageFromNotificationException(preferences),
            loadShouldShowOnBoarding = LoadShouldShowOnBoarding(preferences),
            saveShouldShowOnBoarding = SaveShouldShowOnBoarding(preferences),
            saveNotificationItem = SaveNotificationItem(notificationRepository),
            getNotificationsList = GetNotificationsList(notificationRepository),
            searchNotifications = SearchNotifications(notificationRepository),
            deleteNotification = DeleteNotification(notificationRepository),
            deleteAllNotifications = DeleteAllNotifications(notificationRepository),
            isNotificationAccessGranted = IsNotificationAccessGranted(serviceUtil),
            askForNotificationAccess = AskForNotificationAccess(serviceUtil),
            startNotificationService = StartNotificationService(serviceUtil),
            getInstalledApps = GetInstalledApps(installedAppsRepository),
            openAppInfo = OpenAppInfo(context),
            openNotification = OpenNotification(context)
        )
    }
}
