/*
 * Builds LauncherViewModel instances for Dagger from four dependencies: launcher use cases,
 * time-limit use cases, a Preference and a LaunchAttemptsRepository. get() resolves each provider
 * and passes the values to newInstance, which calls the view model constructor directly. create()
 * is the only way to obtain a factory, because the constructor is private.
 */
package ly.com.tahaben.launcher_presentation.launcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository;
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases;
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases;

public final class LauncherViewModel_Factory implements Factory<LauncherViewModel> {
  private final Provider<LauncherUseCases> launcherUseCasesProvider;

  private final Provider<TimeLimitUseCases> timeLimitUseCasesProvider;

  private final Provider<Preference> preferenceProvider;

  private final Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider;

  private LauncherViewModel_Factory(Provider<LauncherUseCases> launcherUseCasesProvider,
      Provider<TimeLimitUseCases> timeLimitUseCasesProvider,
      Provider<Preference> preferenceProvider,
      Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider) {
    this.launcherUseCasesProvider = launcherUseCasesProvider;
    this.timeLimitUseCasesProvider = timeLimitUseCasesProvider;
    this.preferenceProvider = preferenceProvider;
    this.launchAttemptsRepositoryProvider = launchAttemptsRepositoryProvider;
  }

  @Override
  public LauncherViewModel get() {
    // Providers are resolved in the constructor's parameter order. A new LauncherViewModel is
    // returned on every call, and this factory keeps no instance.
    return newInstance(launcherUseCasesProvider.get(), timeLimitUseCasesProvider.get(), preferenceProvider.get(), launchAttemptsRepositoryProvider.get());
  }

  public static LauncherViewModel_Factory create(
      Provider<LauncherUseCases> launcherUseCasesProvider,
      Provider<TimeLimitUseCases> timeLimitUseCasesProvider,
      Provider<Preference> preferenceProvider,
      Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider) {
    return new LauncherViewModel_Factory(launcherUseCasesProvider, timeLimitUseCasesProvider, preferenceProvider, launchAttemptsRepositoryProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a view model without going through
   * providers. No null checks are made on the arguments here.
   */
  public static LauncherViewModel newInstance(LauncherUseCases launcherUseCases,
      TimeLimitUseCases timeLimitUseCases, Preference preference,
      LaunchAttemptsRepository launchAttemptsRepository) {
    return new LauncherViewModel(launcherUseCases, timeLimitUseCases, preference, launchAttemptsRepository);
  }
}
