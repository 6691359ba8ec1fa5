/*
 * Exposes the KeyModule marker for GrayscaleWhiteListViewModel as a Factory. get boxes the true
 * from provide, and create hands out one shared object.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions;

import dagger.internal.Factory;

public final class GrayscaleWhiteListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrayscaleWhiteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrayscaleWhiteListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which happens on the first create call.
     */
    static final GrayscaleWhiteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrayscaleWhiteListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
