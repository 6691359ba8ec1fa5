/*
 * Supplies a UsageWorkerFactory built from a UsageRepository and the UsageOverviewUseCases. get()
 * resolves both providers and hands the pair to the static provide method. That method asks the
 * module's INSTANCE to build the factory and throws if the module returns null.
 */
package ly.com.tahaben.usage_overview_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ly.com.tahaben.usage_overview_data.local.UsageWorkerFactory;
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository;
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageOverviewDataModule_ProvideCacheWorkerFactoryFactory implements Factory<UsageWorkerFactory> {
  private final Provider<UsageRepository> usageRepositoryProvider;

  private final Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider;

  public UsageOverviewDataModule_ProvideCacheWorkerFactoryFactory(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
    this.usageOverviewUseCasesProvider = usageOverviewUseCasesProvider;
  }

  @Override
  public UsageWorkerFactory get() {
    // Arguments are evaluated left to right, so the repository provider is resolved before the
    // use-case provider, and nothing is cached between calls.
    return provideCacheWorkerFactory(usageRepositoryProvider.get(), usageOverviewUseCasesProvider.get());
  }

  public static UsageOverviewDataModule_ProvideCacheWorkerFactoryFactory create(
      Provider<UsageRepository> usageRepositoryProvider,
      Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider) {
    return new UsageOverviewDataModule_ProvideCacheWorkerFactoryFactory(usageRepositoryProvider, usageOverviewUseCasesProvider);
  }

  // Static so callers that already hold both dependencies can build the factory without providers,
  // and a null from the module ends in a NullPointerException.
  public static UsageWorkerFactory provideCacheWorkerFactory(UsageRepository usageRepository,
      UsageOverviewUseCases usageOverviewUseCases) {
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideCacheWorkerFactory(usageRepository, usageOverviewUseCases));
  }
}
