/*
 * Declares two Dagger modules that register NotificationFilterOnBoardingViewModel with Hilt, both
 * keyed lazily by that class. KeyModule puts a true entry into the key set map, and BindsModule
 * binds the concrete view model into the map of ViewModel values under the same key.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationFilterOnBoardingViewModel_HiltModules {
  private NotificationFilterOnBoardingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationFilterOnBoardingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationFilterOnBoardingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationFilterOnBoardingViewModel vm);
  }
}
