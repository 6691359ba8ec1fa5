/*
 * Supplies the infinite scroll blocker's domain Preferences by passing shared preferences, a
 * Context and a preferences DataStore to provideInfiniteScrollPreferences on the module's
 * INSTANCE. get resolves the three providers and delegates to the static method, which rejects a
 * null result from the module.
 */
package ly.com.tahaben.infinite_scroll_blocker_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences;

public final class InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Fully qualified because the domain Preferences type imported above has the same simple name as
   * the androidx type.
   */
  private final Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider;

  private InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Preferences get() {
    // Resolves all three providers in parameter order on every call.
    return provideInfiniteScrollPreferences(sharedPreferencesProvider.get(), contextProvider.get(), dataStoreProvider.get());
  }

  public static InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    return new InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory(sharedPreferencesProvider, contextProvider, dataStoreProvider);
  }

  public static Preferences provideInfiniteScrollPreferences(SharedPreferences sharedPreferences,
      Context context,
      DataStore<androidx.datastore.preferences.core.Preferences> dataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null; a non-null value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(InfiniteScrollBlockerPresentationModule.INSTANCE.provideInfiniteScrollPreferences(sharedPreferences, context, dataStore));
  }
}
