/*
 * Registers InfiniteScrollBlockerViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into the HiltViewModelMap map under its class key, and
 * KeyModule adds the same class key to the HiltViewModelMap.KeySet map.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules for {@link InfiniteScrollBlockerViewModel}
 */
public final class InfiniteScrollBlockerViewModel_HiltModules {
  private InfiniteScrollBlockerViewModel_HiltModules() {
  }

  /**
   * <p>
   * Registers binding for InfiniteScrollBlockerViewModel
   * </p>
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfiniteScrollBlockerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfiniteScrollBlockerViewModel vm);
  }

  /**
   * <p>
   * Defines a key for InfiniteScrollBlockerViewModel
   * </p>
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfiniteScrollBlockerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is only the map value for this key. The entry exists so that the class
      // key appears in the key-set map.
      return true;
    }
  }
}
