/*
 * Holds the view model's class name as a string, the lazy map key used by KeyModule.provide.
 */
package ly.com.tahaben.launcher_presentation.time_limiter;

public final class TimeLimiterWhitelistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.launcher_presentation.time_limiter.TimeLimiterWhitelistViewModel";

  static TimeLimiterWhitelistViewModel keepFieldType;
}
