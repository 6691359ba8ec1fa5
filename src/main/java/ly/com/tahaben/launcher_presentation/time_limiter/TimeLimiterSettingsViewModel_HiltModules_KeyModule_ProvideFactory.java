/*
 * Dagger factory for KeyModule.provide. create hands out one shared instance kept in
 * InstanceHolder, and both get and the static provide return KeyModule's constant true.
 */
package ly.com.tahaben.launcher_presentation.time_limiter;

import dagger.internal.Factory;

public final class TimeLimiterSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeLimiterSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TimeLimiterSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on the first create call, so the single instance is
   * built lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final TimeLimiterSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeLimiterSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
