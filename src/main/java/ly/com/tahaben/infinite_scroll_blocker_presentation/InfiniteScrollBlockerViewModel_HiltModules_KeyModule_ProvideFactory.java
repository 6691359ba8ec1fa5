/*
 * Serves the KeyModule map-key entry for InfiniteScrollBlockerViewModel. Both get and provide
 * return KeyModule.provide, which is always true.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation;

import dagger.internal.Factory;

/**
 * Factory for the map key entry of {@link InfiniteScrollBlockerViewModel}
 */
public final class InfiniteScrollBlockerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfiniteScrollBlockerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfiniteScrollBlockerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class delays creating the single shared factory until create first reads it. Class
   * initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    static final InfiniteScrollBlockerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfiniteScrollBlockerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
