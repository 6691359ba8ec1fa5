/*
 * Supplies the launcher's TimeLimitRepository by passing the FarhanDatabase and a Context to the
 * shared AppModule instance. Unlike the available-activities factory, this one takes the database
 * first and the Context second, both in create and in the module call.
 */
package ly.com.tahaben.farhan.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.db.FarhanDatabase;
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository;

public final class AppModule_ProvideTimeLimitRepoFactory implements Factory<TimeLimitRepository> {
  private final Provider<FarhanDatabase> dbProvider;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideTimeLimitRepoFactory(Provider<FarhanDatabase> dbProvider,
      Provider<Context> contextProvider) {
    this.dbProvider = dbProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are asked again on every call, database first; the static method below rejects
   * a null result from the module.
   */
  @Override
  public TimeLimitRepository get() {
    return provideTimeLimitRepo(dbProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideTimeLimitRepoFactory create(Provider<FarhanDatabase> dbProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideTimeLimitRepoFactory(dbProvider, contextProvider);
  }

  public static TimeLimitRepository provideTimeLimitRepo(FarhanDatabase db, Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTimeLimitRepo(db, context));
  }
}
