/*
 * Bundles every notification filter use case into one injectable value, so a view model takes one
 * constructor parameter instead of eighteen. Each field is a wrapper called like a function
 * through its invoke operator, for example useCases.deleteNotification(item). Because it is a data
 * class, copy can replace a single use case and keep the rest.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

data class NotificationFilterUseCases(
    val isNotificationFilterEnabled: IsNotificationFilterEnabled,
    val setNotificationFilterEnabled: SetNotificationFilterEnabled,
    val isPackageInNotificationException: IsPackageInNotificationException,
    val addPackageToNotificationException: AddPackageToNotificationException,
    val removePackageFromNotificationException: RemovePackageFromNotificationException,
    val loadShouldShowOnBoarding: LoadShouldShowOnBoarding,
    val saveShouldShowOnBoarding: SaveShouldShowOnBoarding,
    val saveNotificationItem: SaveNotificationItem,
    val getNotificationsList: GetNotificationsList,
    val searchNotifications: SearchNotifications,
    val deleteNotification: DeleteNotification,
    val deleteAllNotifications: DeleteAllNotifications,
    val isNotificationAccessGranted: IsNotificationAccessGranted,
    val askForNotificationAccess: AskForNotificationAccess,
    val startNotificationService: StartNotificationService,
    val getInstalledApps: GetInstalledApps,
    val openAppInfo: OpenAppInfo,
    val openNotification: OpenNotification
)
