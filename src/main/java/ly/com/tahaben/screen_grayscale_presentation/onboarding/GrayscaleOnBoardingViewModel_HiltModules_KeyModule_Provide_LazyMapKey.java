/*
 * This is the onboarding view model's key string in the key set map, identical to the binds key
 * name.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding;

public final class GrayscaleOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel";

  static GrayscaleOnBoardingViewModel keepFieldType;
}
