/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. create() always hands back the same shared
 * instance.
 */
package ly.com.tahaben.launcher_presentation.settings;

import dagger.internal.Factory;

public final class LauncherSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LauncherSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LauncherSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use, so the single instance is built once, when
   * create() is first called.
   */
  private static final class InstanceHolder {
    static final LauncherSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LauncherSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
