/*
 * Registers TimeLimiterWhitelistViewModel in Hilt's view model maps. BindsModule puts the instance
 * into a ViewModel map under the class key. KeyModule puts true under the same key into a
 * companion key-set map, so the class is listed as available.
 */
package ly.com.tahaben.launcher_presentation.time_limiter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TimeLimiterWhitelistViewModel_HiltModules {
  private TimeLimiterWhitelistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body: Dagger maps the concrete type onto ViewModel using the view model's own
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TimeLimiterWhitelistViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeLimiterWhitelistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TimeLimiterWhitelistViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters here; the true value just marks the class as present.
      return true;
    }
  }
}
