package ly.com.tahaben.screen_grayscale_domain.use_cases

/**
 * Everything the grayscale screens and the accessibility service do with the grayscale settings and
 * the display, one use case each.
 */
data class GrayscaleUseCases(
    val addPackageToGrayscaleWhiteList: AddPackageToGrayscaleWhiteList,
    val isPackageInGrayscaleWhiteList: IsPackageInGrayscaleWhiteList,
    val removePackageFromGrayscaleWhiteList: RemovePackageFromGrayscaleWhiteList,
    val isGrayscaleEnabled: IsGrayscaleEnabled,
    val setGrayscaleEnabled: SetGrayscaleEnabled,
    val getGrayscaleAppState: GetGrayscaleAppState,
    val setGrayscaleAppState: SetGrayscaleAppState,
    val isOnBoardingShown: IsOnBoardingShown,
    val setOnBoardingShown: SetOnBoardingShown,
    val isSecureSettingsPermissionGranted: IsSecureSettingsPermissionGranted,
    val isDeviceRooted: IsDeviceRooted,
    val enableGrayscale: EnableGrayscale,
    val disableGrayscale: DisableGrayscale,
    val isAccessibilityServiceEnabled: IsAccessibilityServiceEnabled,
    val openAccessibilitySettings: OpenAccessibilitySettings,
    val getInstalledApps: GetInstalledApps,
    val applyGrayscaleForApp: ApplyGrayscaleForApp
)
