/*
 * Supplies UsageDao by asking the FarhanDatabase provider for the database and reading its
 * usageDao property through AppModule.
 */
package ly.com.tahaben.farhan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ly.com.tahaben.farhan.db.FarhanDatabase;
import ly.com.tahaben.usage_overview_data.local.UsageDao;

public final class AppModule_ProvideUsageDaoFactory implements Factory<UsageDao> {
  private final Provider<FarhanDatabase> dbProvider;

  private AppModule_ProvideUsageDaoFactory(Provider<FarhanDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UsageDao get() {
    // Each call asks dbProvider again; whether that yields one database depends on how that
    // provider is scoped.
    return provideUsageDao(dbProvider.get());
  }

  public static AppModule_ProvideUsageDaoFactory create(Provider<FarhanDatabase> dbProvider) {
    return new AppModule_ProvideUsageDaoFactory(dbProvider);
  }

  public static UsageDao provideUsageDao(FarhanDatabase db) {
    // A null DAO fails here with a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUsageDao(db));
  }
}
