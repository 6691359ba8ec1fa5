/*
 * Holds two Dagger modules that register InfiniteScrollOnBoardingViewModel with Hilt's view model
 * maps, both keyed by the view model's class through LazyClassKey. KeyModule adds a true entry to
 * the key set, and BindsModule maps the same key to the view model as a ViewModel. The private
 * constructors keep these holders from being instantiated.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InfiniteScrollOnBoardingViewModel_HiltModules {
  private InfiniteScrollOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InfiniteScrollOnBoardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InfiniteScrollOnBoardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InfiniteScrollOnBoardingViewModel vm);
  }
}
