package ly.com.tahaben.onboarding_presentaion;

/**
 * Key holder for the KeyModule map entry; its string must stay identical to the BindsModule key.
 */
public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnBoardingViewModel keepFieldType;

  /* Used to generate lazy map key. */
  public static String lazyClassKeyName = "ly.com.tahaben.onboarding_presentaion.OnBoardingViewModel";
}
