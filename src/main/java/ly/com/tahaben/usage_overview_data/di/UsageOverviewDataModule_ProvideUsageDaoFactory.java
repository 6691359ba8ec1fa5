/*
 * Exposes the UsageDao obtained from a UsageDatabase. get() asks the database provider for a
 * database and passes it to provideUsageDao, which has the module's INSTANCE return the DAO.
 */
package ly.com.tahaben.usage_overview_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ly.com.tahaben.usage_overview_data.local.UsageDao;
import ly.com.tahaben.usage_overview_data.local.UsageDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageOverviewDataModule_ProvideUsageDaoFactory implements Factory<UsageDao> {
  // Resolved on each get(). Whether that yields one shared database or a fresh one depends on how
  // the provider was bound, not on this class.
  private final Provider<UsageDatabase> usageDBProvider;

  public UsageOverviewDataModule_ProvideUsageDaoFactory(Provider<UsageDatabase> usageDBProvider) {
    this.usageDBProvider = usageDBProvider;
  }

  @Override
  public UsageDao get() {
    return provideUsageDao(usageDBProvider.get());
  }

  public static UsageOverviewDataModule_ProvideUsageDaoFactory create(
      Provider<UsageDatabase> usageDBProvider) {
    return new UsageOverviewDataModule_ProvideUsageDaoFactory(usageDBProvider);
  }

  public static UsageDao provideUsageDao(UsageDatabase usageDB) {
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideUsageDao(usageDB));
  }
}
