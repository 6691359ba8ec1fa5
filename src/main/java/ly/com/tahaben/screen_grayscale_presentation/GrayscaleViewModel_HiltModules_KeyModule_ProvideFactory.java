/*
 * Wraps KeyModule.provide as a Factory of Boolean by boxing its true marker, and create always
 * returns one shared instance.
 */
package ly.com.tahaben.screen_grayscale_presentation;

import dagger.internal.Factory;

public final class GrayscaleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrayscaleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrayscaleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized once on first access, so the instance is built on the first
   * create call.
   */
  private static final class InstanceHolder {
    static final GrayscaleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrayscaleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
