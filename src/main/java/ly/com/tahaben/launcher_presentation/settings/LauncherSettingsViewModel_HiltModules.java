/*
 * Registers LauncherSettingsViewModel with Hilt. BindsModule puts it into the view model map as a
 * ViewModel keyed by its class, and KeyModule adds that class to the matching key set.
 */
package ly.com.tahaben.launcher_presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LauncherSettingsViewModel_HiltModules {
  private LauncherSettingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LauncherSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LauncherSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LauncherSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a marker; what counts is that the class key is a member of the set.
      return true;
    }
  }
}
