/*
 * Registers InfiniteScrollingBlockerExceptionsViewModel with Hilt through two Dagger modules.
 * BindsModule binds the view model into the HiltViewModelMap map under its class key, and
 * KeyModule puts that same class key into the HiltViewModelMap.KeySet map.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for {@link InfiniteScrollingBlockerExceptionsViewModel}
 */
public final class InfiniteScrollingBlockerExceptionsViewModel_HiltModules {
  private InfiniteScrollingBlockerExceptionsViewModel_HiltModules() {
  }

  /**
   * <p>
   * Registers binding for InfiniteScrollingBlockerExceptionsViewModel
   * </p>
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfiniteScrollingBlockerExceptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfiniteScrollingBlockerExceptionsViewModel vm);
  }

  /**
   * <p>
   * Defines a key for InfiniteScrollingBlockerExceptionsViewModel
   * </p>
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfiniteScrollingBlockerExceptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only the map value. What this entry adds is the class key, which is
      // the same class that BindsModule uses.
      return true;
    }
  }
}
