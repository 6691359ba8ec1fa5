/*
 * Dagger factory for KeyModule.provide. create hands out one shared instance kept in
 * InstanceHolder, and both get and the static provide return KeyModule's constant true.
 */
package ly.com.tahaben.launcher_presentation.wait;

import dagger.internal.Factory;

public final class DelayedLaunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DelayedLaunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DelayedLaunchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create call, so the single instance is built
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final DelayedLaunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DelayedLaunchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
