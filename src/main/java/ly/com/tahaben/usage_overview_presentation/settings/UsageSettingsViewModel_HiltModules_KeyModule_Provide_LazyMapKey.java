package ly.com.tahaben.usage_overview_presentation.settings;

public final class UsageSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the class named by lazyClassKeyName.
  static UsageSettingsViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name, or the lazy key will not resolve.
   */
  public static String lazyClassKeyName = "ly.com.tahaben.usage_overview_presentation.settings.UsageSettingsViewModel";
}
