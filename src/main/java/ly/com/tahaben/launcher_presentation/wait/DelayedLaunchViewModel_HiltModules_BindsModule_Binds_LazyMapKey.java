/*
 * Holds the view model's class name as a string, the lazy key for BindsModule.binds.
 */
package ly.com.tahaben.launcher_presentation.wait;

public final class DelayedLaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.launcher_presentation.wait.DelayedLaunchViewModel";

  static DelayedLaunchViewModel keepFieldType;
}
