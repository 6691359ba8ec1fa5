/*
 * Obtains the LaunchAttemptDao from the FarhanDatabase through the shared AppModule instance,
 * resolving its one provider on each get() call.
 */
package ly.com.tahaben.farhan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.db.FarhanDatabase;
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao;

public final class AppModule_ProvideLaunchAttemptDaoFactory implements Factory<LaunchAttemptDao> {
  private final Provider<FarhanDatabase> dbProvider;

  private AppModule_ProvideLaunchAttemptDaoFactory(Provider<FarhanDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LaunchAttemptDao get() {
    return provideLaunchAttemptDao(dbProvider.get());
  }

  public static AppModule_ProvideLaunchAttemptDaoFactory create(
      Provider<FarhanDatabase> dbProvider) {
    return new AppModule_ProvideLaunchAttemptDaoFactory(dbProvider);
  }

  /**
   * Static entry point for callers that already hold the database; a null DAO from the module is
   * turned into a NullPointerException here instead of flowing onward.
   */
  public static LaunchAttemptDao provideLaunchAttemptDao(FarhanDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLaunchAttemptDao(db));
  }
}
