package ly.com.tahaben.onboarding_presentaion;

/**
 * Key holder for the BindsModule map entry; its string must equal the fully qualified view model
 * class name.
 */
public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnBoardingViewModel keepFieldType;

  /* Used to generate lazy map key. */
  public static String lazyClassKeyName = "ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel";
}
