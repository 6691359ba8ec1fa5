package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

/**
 * Everything the infinite scroll blocker's screens and the accessibility service do with its
 * settings, one use case each.
 */
data class InfiniteScrollUseCases(
    val isAccessibilityServiceEnabled: IsAccessibilityServiceEnabled,
    val openAccessibilitySettings: OpenAccessibilitySettings,
    val isInfiniteScrollBlockerEnabled: IsInfiniteScrollBlockerEnabled,
    val setInfiniteScrollBlockerEnabled: SetInfiniteScrollBlockerEnabled,
    val addPackageToInfiniteScrollExceptions: AddPackageToInfiniteScrollExceptions,
    val removePackageFromInfiniteScrollExceptions: RemovePackageFromInfiniteScrollExceptions,
    val isPackageInInfiniteScrollExceptions: IsPackageInInfiniteScrollExceptions,
    val getInstalledApps: GetInstalledApps,
    val isSystemApp: IsSystemApp,
    val getMessages: GetMessages,
    val addMessage: AddMessage,
    val editMessage: EditMessage,
    val deleteMessage: DeleteMessage,
    val getSelectedMessage: GetSelectedMessage,
    val setSelectedMessage: SetSelectedMessage,
    val getWarningMessage: GetWarningMessage,
    val resetMessages: ResetMessages,
    val getCountDownTime: GetCountDownTime,
    val setCountDownTime: SetCountDownTime,
    val isOnBoardingShown: IsOnBoardingShown,
    val setOnBoardingShown: SetOnBoardingShown
)
