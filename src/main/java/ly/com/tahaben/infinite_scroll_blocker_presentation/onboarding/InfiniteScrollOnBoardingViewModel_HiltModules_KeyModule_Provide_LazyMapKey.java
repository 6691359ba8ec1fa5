/*
 * Key name for KeyModule's lazy class key entry, spelled as the view model's fully qualified name
 * so it matches the BindsModule entry.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding;

public final class InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InfiniteScrollOnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding.InfiniteScrollOnBoardingViewModel";
}
