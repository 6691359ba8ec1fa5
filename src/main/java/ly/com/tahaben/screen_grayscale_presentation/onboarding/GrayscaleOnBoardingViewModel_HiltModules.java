/*
 * Registers GrayscaleOnBoardingViewModel with Hilt by a class-name key in two maps. The key set's
 * boolean entry marks it as a Hilt view model, and the ViewModel map's entry is bound to the
 * concrete instance.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GrayscaleOnBoardingViewModel_HiltModules {
  private GrayscaleOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GrayscaleOnBoardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters, since the constant true carries no meaning of its own.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GrayscaleOnBoardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GrayscaleOnBoardingViewModel vm);
  }
}
