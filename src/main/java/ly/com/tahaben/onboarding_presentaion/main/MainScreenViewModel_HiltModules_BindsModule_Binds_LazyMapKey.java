package ly.com.tahaben.onboarding_presentaion.main;

/**
 * The key string must match MainScreenViewModel's fully qualified name, or the lazy lookup fails.
 */
public final class MainScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MainScreenViewModel keepFieldType;

  /* Used to generate lazy map key. */
  public static String lazyClassKeyName = "ly.com.tahaben.onboarding_presentaion.main.MainScreenViewModel";
}
