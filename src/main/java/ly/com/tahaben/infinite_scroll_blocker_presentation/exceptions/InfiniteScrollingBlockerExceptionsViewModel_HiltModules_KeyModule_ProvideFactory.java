/*
 * Serves the KeyModule map-key entry for InfiniteScrollingBlockerExceptionsViewModel. The get
 * method boxes the result of provide, which delegates to KeyModule.provide and so is always true.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions;

import dagger.internal.Factory;

/**
 * Factory for the map key entry of {@link InfiniteScrollingBlockerExceptionsViewModel}
 */
public final class InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfiniteScrollingBlockerExceptionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is built when create first touches InstanceHolder. Every later create call
   * returns that same object.
   */
  private static final class InstanceHolder {
    static final InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
