/*
 * Registers UsageSettingsViewModel in Hilt's view-model maps. BindsModule maps the class key to
 * the view model instance Dagger builds. KeyModule adds the same key with the value true to the
 * key set of view models Hilt may create. Both use LazyClassKey, so each key is held as a
 * class-name string rather than a loaded class.
 */
package ly.com.tahaben.usage_overview_presentation.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsageSettingsViewModel_HiltModules {
  private UsageSettingsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(UsageSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsageSettingsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(UsageSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
