/*
 * Assembles a DefaultWorkerFactory from four inputs: the usage repository, the usage-overview use
 * cases, the usage-overview Preferences and the launcher's launch-attempts repository. get()
 * resolves the four providers in that order and hands them to the shared AppModule instance, and
 * the static method then rejects a null result. create is the only public way to build the
 * factory, since its constructor is private.
 */
package ly.com.tahaben.farhan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.work_manager.DefaultWorkerFactory;
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository;
import ly.com.tahaben.usage_overview_domain.preferences.Preferences;
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository;
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases;

public final class AppModule_ProvideCacheWorkerFactoryFactory implements Factory<DefaultWorkerFactory> {
  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider;

  /**
   * This is the usage_overview_domain Preferences, not the infinite-scroll or general domain
   * Preferences types imported by other factories in this package.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider;

  private AppModule_ProvideCacheWorkerFactoryFactory(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.usageOverviewUseCasesProvider = usageOverviewUseCasesProvider;
    this.preferencesProvider = preferencesProvider;
    this.launchAttemptsRepositoryProvider = launchAttemptsRepositoryProvider;
  }

  /**
   * Java evaluates the provider calls left to right as arguments, so if one throws, the providers
   * after it are never asked.
   */
  @Override
  public DefaultWorkerFactory get() {
    return provideCacheWorkerFactory(usageRepositoryProvider.get(), usageOverviewUseCasesProvider.get(), preferencesProvider.get(), launchAttemptsRepositoryProvider.get());
  }

  public static AppModule_ProvideCacheWorkerFactoryFactory create(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LaunchAttemptsRepository> launchAttemptsRepositoryProvider) {
    return new AppModule_ProvideCacheWorkerFactoryFactory(usageRepositoryProvider, usageOverviewUseCasesProvider, preferencesProvider, launchAttemptsRepositoryProvider);
  }

  /**
   * Parameters follow the module method's order; the four distinct types make any mismatch a
   * compile error.
   */
  public static DefaultWorkerFactory provideCacheWorkerFactory(UsageRepository usageRepository,
      UsageOverviewUseCases usageOverviewUseCases, Preferences preferences,
      LaunchAttemptsRepository launchAttemptsRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCacheWorkerFactory(usageRepository, usageOverviewUseCases, preferences, launchAttemptsRepository));
  }
}
