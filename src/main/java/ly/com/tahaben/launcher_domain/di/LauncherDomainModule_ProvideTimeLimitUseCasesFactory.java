/*
 * Supplies TimeLimitUseCases to Dagger from a TimeLimitRepository, a Preference and an
 * InstalledAppsRepository. It resolves the three providers on every get() call and hands them to
 * LauncherDomainModule.INSTANCE.provideTimeLimitUseCases. The result must pass a non-null check
 * before it is returned.
 */
package ly.com.tahaben.launcher_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;
import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository;
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases;

public final class LauncherDomainModule_ProvideTimeLimitUseCasesFactory implements Factory<TimeLimitUseCases> {
  private final Provider<TimeLimitRepository> timeLimitRepositoryProvider;

  private final Provider<Preference> sharedPrefProvider;

  private final Provider<InstalledAppsRepository> installedAppsRepoProvider;

  /**
   * The constructor is private, so instances come only through create(). The parameter order here
   * must match the order in which create() passes the providers.
   */
  private LauncherDomainModule_ProvideTimeLimitUseCasesFactory(
      Provider<TimeLimitRepository> timeLimitRepositoryProvider,
      Provider<Preference> sharedPrefProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider) {
    this.timeLimitRepositoryProvider = timeLimitRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.installedAppsRepoProvider = installedAppsRepoProvider;
  }

  @Override
  public TimeLimitUseCases get() {
    // Providers are resolved fresh on each call, so a new TimeLimitUseCases is built every time
    // unless the providers cache their values.
    return provideTimeLimitUseCases(timeLimitRepositoryProvider.get(), sharedPrefProvider.get(), installedAppsRepoProvider.get());
  }

  public static LauncherDomainModule_ProvideTimeLimitUseCasesFactory create(
      Provider<TimeLimitRepository> timeLimitRepositoryProvider,
      Provider<Preference> sharedPrefProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider) {
    return new LauncherDomainModule_ProvideTimeLimitUseCasesFactory(timeLimitRepositoryProvider, sharedPrefProvider, installedAppsRepoProvider);
  }

  public static TimeLimitUseCases provideTimeLimitUseCases(
      TimeLimitRepository timeLimitRepository, Preference sharedPref,
      InstalledAppsRepository installedAppsRepo) {
    // Throws instead of returning null if the module method yields null, so callers of get() can
    // rely on a non-null TimeLimitUseCases.
    return Preconditions.checkNotNullFromProvides(LauncherDomainModule.INSTANCE.provideTimeLimitUseCases(timeLimitRepository, sharedPref, installedAppsRepo));
  }
}
