/*
 * Declares the hook through which a LauncherActivity receives injected members.
 */
package ly.com.tahaben.launcher_presentation.launcher;

public interface LauncherActivity_GeneratedInjector {
  void injectLauncherActivity(LauncherActivity launcherActivity);
}
