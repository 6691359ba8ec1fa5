/*
 * Declares two Dagger modules that register NotificationExceptionsViewModel with Hilt through a
 * lazy class key. KeyModule adds a true entry to the key set map, and BindsModule places the view
 * model into the map of ViewModel values under that same key.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationExceptionsViewModel_HiltModules {
  private NotificationExceptionsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationExceptionsViewModel.class)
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
    @LazyClassKey(NotificationExceptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationExceptionsViewModel vm);
  }
}
