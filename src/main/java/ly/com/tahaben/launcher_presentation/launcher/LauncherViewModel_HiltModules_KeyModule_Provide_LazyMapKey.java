/*
 * Holds the class name used as the lazy map key for the LauncherViewModel key set entry.
 */
package ly.com.tahaben.launcher_presentation.launcher;

public final class LauncherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LauncherViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.launcher_presentation.launcher.LauncherViewModel";
}
