package ly.com.tahaben.onboarding_presentaion.main;

/**
 * Must stay identical to the BindsModule key string so that both map entries refer to one class.
 */
public final class MainScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MainScreenViewModel keepFieldType;

  /* Used to generate lazy map key. */
  public static String lazyClassKeyName = "ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel";
}
