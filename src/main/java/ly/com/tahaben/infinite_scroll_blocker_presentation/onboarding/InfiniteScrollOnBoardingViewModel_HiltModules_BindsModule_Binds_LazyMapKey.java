/*
 * Carries the key name for BindsModule's lazy class key; the string must equal the view model's
 * fully qualified class name.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding;

public final class InfiniteScrollOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InfiniteScrollOnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel";
}
