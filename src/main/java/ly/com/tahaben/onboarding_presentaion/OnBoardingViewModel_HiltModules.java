/*
 * Registers OnBoardingViewModel with Hilt's view-model lookup through two Dagger modules keyed by
 * the same class. KeyModule puts the class into the key set, and BindsModule maps that key to the
 * instance typed as ViewModel.
 */
package ly.com.tahaben.onboarding_presentaion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; the class key under which it is stored is what Hilt reads.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }
}
