/*
 * Registers MainScreenViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same class. KeyModule adds the class to the key set, and BindsModule maps that key to the
 * instance typed as ViewModel.
 */
package ly.com.tahaben.onboarding_presentaion.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainScreenViewModel_HiltModules {
  private MainScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only a marker value; the class key is what Hilt uses.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainScreenViewModel vm);
  }
}
