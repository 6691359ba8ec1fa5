/*
 * Wraps KeyModule's true flag as a Dagger Factory<Boolean>. create returns one shared instance
 * kept in a holder class, and get goes through provide to KeyModule.provide.
 */
package ly.com.tahaben.usage_overview_presentation.settings;

import dagger.internal.Factory;

public final class UsageSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the single factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    static final UsageSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
