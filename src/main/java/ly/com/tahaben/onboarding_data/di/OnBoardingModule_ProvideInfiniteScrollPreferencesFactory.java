/*
 * Supplies a Preferences object to Dagger. It takes a SharedPreferences, a Context and a DataStore
 * from three providers and passes them to OnBoardingModule's provideInfiniteScrollPreferences. The
 * instance route (create, then get) resolves the providers on each get call. The static
 * provideInfiniteScrollPreferences accepts values already in hand. Both routes go through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws instead of entering the
 * graph.
 */
package ly.com.tahaben.onboarding_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.domain.preferences.Preferences;

public final class OnBoardingModule_ProvideInfiniteScrollPreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * The DataStore's element type is written fully qualified because the imported name Preferences
   * here means the domain interface being provided, not the androidx one.
   */
  private final Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider;

  /**
   * Private, so instances come only through create.
   */
  private OnBoardingModule_ProvideInfiniteScrollPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Preferences get() {
    // Providers are queried in the order the module method takes its arguments; the factory keeps
    // no result, so any reuse of the returned object depends on the module and provider scoping.
    return provideInfiniteScrollPreferences(sharedPreferencesProvider.get(), contextProvider.get(), dataStoreProvider.get());
  }

  public static OnBoardingModule_ProvideInfiniteScrollPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    return new OnBoardingModule_ProvideInfiniteScrollPreferencesFactory(sharedPreferencesProvider, contextProvider, dataStoreProvider);
  }

  public static Preferences provideInfiniteScrollPreferences(SharedPreferences sharedPreferences,
      Context context, DataStore<androidx.datastore.preferences.core.Preferences> dataStore) {
    // OnBoardingModule is reached through its INSTANCE singleton rather than a module instance
    // passed in.
    return Preconditions.checkNotNullFromProvides(OnBoardingModule.INSTANCE.provideInfiniteScrollPreferences(sharedPreferences, context, dataStore));
  }
}
