/*
 * Registers GrayscaleViewModel with Hilt's view model maps under a lazy class key. KeyModule marks
 * the class as injectable, and BindsModule maps that key to the concrete instance typed as
 * ViewModel.
 */
package ly.com.tahaben.screen_grayscale_presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrayscaleViewModel_HiltModules {
  private GrayscaleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GrayscaleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker, because the key's presence in the set is what counts.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GrayscaleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GrayscaleViewModel vm);
  }
}
