/*
 * Yields the UsageOverviewUseCases bundle for Dagger by fetching a UsageRepository and passing it
 * to the domain module's provider method. Its only input is the repository type that the data
 * module's repository factory produces, which links the domain layer to the data layer through the
 * graph.
 */
package ly.com.tahaben.usage_overview_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_domain.repository.UsageRepository;
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases;

public final class UsageOverviewDomainModule_ProvideUsageOverviewUseCasesFactory implements Factory<UsageOverviewUseCases> {
  private final Provider<UsageRepository> usageRepositoryProvider;

  private UsageOverviewDomainModule_ProvideUsageOverviewUseCasesFactory(
      Provider<UsageRepository> usageRepositoryProvider) {
    this.usageRepositoryProvider = usageRepositoryProvider;
  }

  @Override
  public UsageOverviewUseCases get() {
    return provideUsageOverviewUseCases(usageRepositoryProvider.get());
  }

  public static UsageOverviewDomainModule_ProvideUsageOverviewUseCasesFactory create(
      Provider<UsageRepository> usageRepositoryProvider) {
    return new UsageOverviewDomainModule_ProvideUsageOverviewUseCasesFactory(usageRepositoryProvider);
  }

  public static UsageOverviewUseCases provideUsageOverviewUseCases(UsageRepository usageRepository) {
    // A null bundle from the module throws immediately via the provides-null check.
    return Preconditions.checkNotNullFromProvides(UsageOverviewDomainModule.INSTANCE.provideUsageOverviewUseCases(usageRepository));
  }
}
