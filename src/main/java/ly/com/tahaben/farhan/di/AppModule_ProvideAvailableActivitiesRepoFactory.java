/*
 * Builds the launcher's AvailableActivitiesRepository from a Context and the FarhanDatabase
 * through the shared AppModule instance. create wraps the two providers, and get() resolves them
 * on each call. The static method can be used directly when both values are already in hand.
 */
package ly.com.tahaben.farhan.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.db.FarhanDatabase;
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository;

public final class AppModule_ProvideAvailableActivitiesRepoFactory implements Factory<AvailableActivitiesRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<FarhanDatabase> dbProvider;

  private AppModule_ProvideAvailableActivitiesRepoFactory(Provider<Context> contextProvider,
      Provider<FarhanDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public AvailableActivitiesRepository get() {
    return provideAvailableActivitiesRepo(contextProvider.get(), dbProvider.get());
  }

  public static AppModule_ProvideAvailableActivitiesRepoFactory create(
      Provider<Context> contextProvider, Provider<FarhanDatabase> dbProvider) {
    return new AppModule_ProvideAvailableActivitiesRepoFactory(contextProvider, dbProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * repository never reaches a consumer.
   */
  public static AvailableActivitiesRepository provideAvailableActivitiesRepo(Context context,
      FarhanDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAvailableActivitiesRepo(context, db));
  }
}
