/*
 * Holds the fully qualified class name that serves as the lazy map key for the
 * LauncherSettingsViewModel key set entry.
 */
package ly.com.tahaben.launcher_presentation.settings;

public final class LauncherSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LauncherSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.launcher_presentation.settings.LauncherSettingsViewModel";
}
