/*
 * Groups the time-limit use cases, from the whitelist and stored limits to permissions and the
 * limit service, into one value that a consumer receives as a single dependency.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

/**
 * As a data class it takes equality, hashing and copy from its fields, so two bundles holding the
 * same use case instances compare equal.
 */
data class TimeLimitUseCases(
    val addPackageToTimeLimitWhiteList: AddPackageToTimeLimitWhiteList,
    val addTimeLimitToDb: AddTimeLimitToDb,
    val askForAccessibilityPermission: AskForAccessibilityPermission,
    val askForAppearOnTopPermission: AskForAppearOnTopPermission,
    val getInstalledApps: GetInstalledApps,
    val getTimeLimitForPackage: GetTimeLimitForPackage,
    val isAccessibilityPermissionGranted: IsAccessibilityPermissionGranted,
    val isAppearOnTopPermissionGranted: IsAppearOnTopPermissionGranted,
    val isPackageInTimeLimitWhiteList: IsPackageInTimeLimitWhiteList,
    val isTimeLimiterEnabled: IsTimeLimiterEnabled,
    val removePackageFromTimeLimitWhiteList: RemovePackageFromTimeLimitWhiteList,
    val removeTimeLimitFromDb: RemoveTimeLimitFromDb,
    val setTimeLimiterEnabled: SetTimeLimiterEnabled,
    val startTimeLimitService: StartTimeLimitService,
    val stopTimeLimitService: StopTimeLimitService
)
