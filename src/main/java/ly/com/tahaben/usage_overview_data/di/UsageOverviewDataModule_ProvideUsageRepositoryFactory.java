/*
 * Builds a UsageRepository for Dagger from a Context and a UsageDao, each pulled from its own
 * provider. get() resolves both and passes them to the static provideUsageRepository, which
 * forwards to the module singleton and rejects a null result.
 */
package ly.com.tahaben.usage_overview_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_data.local.UsageDao;
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository;

public final class UsageOverviewDataModule_ProvideUsageRepositoryFactory implements Factory<UsageRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UsageDao> usageDaoProvider;

  private UsageOverviewDataModule_ProvideUsageRepositoryFactory(Provider<Context> contextProvider,
      Provider<UsageDao> usageDaoProvider) {
    this.contextProvider = contextProvider;
    this.usageDaoProvider = usageDaoProvider;
  }

  @Override
  public UsageRepository get() {
    // Nothing is cached here: each get() asks both providers again and calls the module method
    // anew.
    return provideUsageRepository(contextProvider.get(), usageDaoProvider.get());
  }

  public static UsageOverviewDataModule_ProvideUsageRepositoryFactory create(
      Provider<Context> contextProvider, Provider<UsageDao> usageDaoProvider) {
    return new UsageOverviewDataModule_ProvideUsageRepositoryFactory(contextProvider, usageDaoProvider);
  }

  public static UsageRepository provideUsageRepository(Context context, UsageDao usageDao) {
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideUsageRepository(context, usageDao));
  }
}
