/*
 * Dagger factory for DelayedLaunchViewModel, which needs five collaborators: accessibility-service
 * helpers, preferences, installed apps, launch attempts and workers. create stores one provider
 * per dependency. Each get call asks every provider for a value and hands the values to
 * newInstance, which calls the view model's constructor with them in the same order.
 */
package ly.com.tahaben.launcher_presentation.wait;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;
import ly.com.tahaben.core.service.AccessibilityServiceUtils;
import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository;
import ly.com.tahaben.launcher_domain.repository.WorkerRepository;

public final class DelayedLaunchViewModel_Factory implements Factory<DelayedLaunchViewModel> {
  /**
   * There is one provider per constructor argument, and each is queried only when get runs, not
   * when the factory is built.
   */
  private final Provider<AccessibilityServiceUtils> accessibilityUtilsProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<InstalledAppsRepository> installedAppsRepositoryProvider;

  private final Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider;

  private final Provider<WorkerRepository> workerRepositoryProvider;

  private DelayedLaunchViewModel_Factory(
      Provider<AccessibilityServiceUtils> accessibilityUtilsProvider,
      Provider<Preference> preferenceProvider,
      Provider<InstalledAppsRepository> installedAppsRepositoryProvider,
      Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider,
      Provider<WorkerRepository> workerRepositoryProvider) {
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.preferenceProvider = preferenceProvider;
    this.installedAppsRepositoryProvider = installedAppsRepositoryProvider;
    this.launchAttemptsRepositoryProvider = launchAttemptsRepositoryProvider;
    this.workerRepositoryProvider = workerRepositoryProvider;
  }

  @Override
  public DelayedLaunchViewModel get() {
    // Providers are called left to right in constructor order. Whether the returned objects are
    // shared or new depends on the providers, not on this factory, but the view model itself is
    // always new.
    return newInstance(accessibilityUtilsProvider.get(), preferenceProvider.get(), installedAppsRepositoryProvider.get(), launchAttemptsRepositoryProvider.get(), workerRepositoryProvider.get());
  }

  public static DelayedLaunchViewModel_Factory create(
      Provider<AccessibilityServiceUtils> accessibilityUtilsProvider,
      Provider<Preference> preferenceProvider,
      Provider<InstalledAppsRepository> installedAppsRepositoryProvider,
      Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider,
      Provider<WorkerRepository> workerRepositoryProvider) {
    return new DelayedLaunchViewModel_Factory(accessibilityUtilsProvider, preferenceProvider, installedAppsRepositoryProvider, launchAttemptsRepositoryProvider, workerRepositoryProvider);
  }

  /**
   * Lets callers build the view model from ready-made instances, skipping the providers; the
   * argument order mirrors the constructor's.
   */
  public static DelayedLaunchViewModel newInstance(AccessibilityServiceUtils accessibilityUtils,
      Preference preference, InstalledAppsRepository installedAppsRepository,
      LaunchAttemptsRepository launchAttemptsRepository, WorkerRepository workerRepository) {
    return new DelayedLaunchViewModel(accessibilityUtils, preference, installedAppsRepository, launchAttemptsRepository, workerRepository);
  }
}
