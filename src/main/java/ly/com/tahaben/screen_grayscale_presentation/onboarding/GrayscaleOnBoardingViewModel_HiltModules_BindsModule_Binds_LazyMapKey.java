/*
 * Records the class name that keys GrayscaleOnBoardingViewModel in the binds map, with a field of
 * its type.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding;

public final class GrayscaleOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.screen_grayscale_presentation.onboarding.GrayscaleOnBoardingViewModel";

  static GrayscaleOnBoardingViewModel keepFieldType;
}
