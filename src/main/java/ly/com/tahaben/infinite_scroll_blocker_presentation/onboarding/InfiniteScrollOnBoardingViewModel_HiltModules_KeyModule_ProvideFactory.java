/*
 * Dagger factory that yields the constant from KeyModule.provide, boxed as a Boolean on each get.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding;

import dagger.internal.Factory;

public final class InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the holder class defers its creation until first use, and class
   * initialization makes that thread-safe.
   */
  public static InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InfiniteScrollOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfiniteScrollOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
