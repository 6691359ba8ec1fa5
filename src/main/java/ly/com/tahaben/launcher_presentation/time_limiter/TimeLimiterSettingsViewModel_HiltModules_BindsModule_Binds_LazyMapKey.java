/*
 * Holds the view model's class name as a string, the lazy map key used by BindsModule.binds.
 */
package ly.com.tahaben.launcher_presentation.time_limiter;

public final class TimeLimiterSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterSettingsViewModel";

  static TimeLimiterSettingsViewModel keepFieldType;
}
