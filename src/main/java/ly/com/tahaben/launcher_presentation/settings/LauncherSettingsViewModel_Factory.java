/*
 * Builds LauncherSettingsViewModel for Dagger from a single LauncherUseCases provider. get()
 * resolves the provider and passes the value to newInstance, which calls the constructor.
 */
package ly.com.tahaben.launcher_presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases;

public final class LauncherSettingsViewModel_Factory implements Factory<LauncherSettingsViewModel> {
  private final Provider<LauncherUseCases> launcherUseCasesProvider;

  private LauncherSettingsViewModel_Factory(
      Provider<LauncherUseCases> launcherUseCasesProvider) {
    this.launcherUseCasesProvider = launcherUseCasesProvider;
  }

  @Override
  public LauncherSettingsViewModel get() {
    // Each call yields a new view model; the factory keeps no instance.
    return newInstance(launcherUseCasesProvider.get());
  }

  public static LauncherSettingsViewModel_Factory create(
      Provider<LauncherUseCases> launcherUseCasesProvider) {
    return new LauncherSettingsViewModel_Factory(launcherUseCasesProvider);
  }

  /**
   * Usable directly when a LauncherUseCases is already at hand, bypassing the provider.
   */
  public static LauncherSettingsViewModel newInstance(LauncherUseCases launcherUseCases) {
    return new LauncherSettingsViewModel(launcherUseCases);
  }
}
