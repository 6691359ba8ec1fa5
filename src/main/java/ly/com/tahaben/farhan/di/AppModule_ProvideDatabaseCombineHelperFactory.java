/*
 * Provides a DatabaseCombineHelper built by the shared AppModule instance from a Context, the
 * FarhanDatabase and the ly.com.tahaben.domain Preferences. get() resolves all three providers on
 * each call and passes them to the static method, which throws if the module yields null.
 */
package ly.com.tahaben.farhan.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.domain.preferences.Preferences;
import ly.com.tahaben.farhan.db.DatabaseCombineHelper;
import ly.com.tahaben.farhan.db.FarhanDatabase;

public final class AppModule_ProvideDatabaseCombineHelperFactory implements Factory<DatabaseCombineHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<FarhanDatabase> farhanDatabaseProvider;

  /**
   * This is the same Preferences type as MainActivity's onBoardingPref field, unlike the
   * feature-specific Preferences types imported by other factories here.
   */
  private final Provider<Preferences> preferencesProvider;

  private AppModule_ProvideDatabaseCombineHelperFactory(Provider<Context> contextProvider,
      Provider<FarhanDatabase> farhanDatabaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.farhanDatabaseProvider = farhanDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DatabaseCombineHelper get() {
    return provideDatabaseCombineHelper(contextProvider.get(), farhanDatabaseProvider.get(), preferencesProvider.get());
  }

  /**
   * Arguments come in context, database, preferences order; because the types are distinct, a swap
   * fails to compile.
   */
  public static AppModule_ProvideDatabaseCombineHelperFactory create(
      Provider<Context> contextProvider, Provider<FarhanDatabase> farhanDatabaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new AppModule_ProvideDatabaseCombineHelperFactory(contextProvider, farhanDatabaseProvider, preferencesProvider);
  }

  public static DatabaseCombineHelper provideDatabaseCombineHelper(Context context,
      FarhanDatabase farhanDatabase, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabaseCombineHelper(context, farhanDatabase, preferences));
  }
}
