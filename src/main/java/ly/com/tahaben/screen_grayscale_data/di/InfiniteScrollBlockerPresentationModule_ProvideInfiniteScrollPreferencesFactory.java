/*
 * Supplies the screen_grayscale_domain Preferences to Dagger. It takes a SharedPreferences and a
 * DataStore from providers and passes them to InfiniteScrollBlockerPresentationModule's
 * provideInfiniteScrollPreferences. get resolves both providers per call, and the static method
 * accepts ready values. A null from the module is turned into an exception by
 * Preconditions.checkNotNullFromProvides. The GrayscaleUtil and AccessibilityServiceUtils
 * factories consume a Preferences of this type.
 */
package ly.com.tahaben.screen_grayscale_data.di;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences;

public final class InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Written fully qualified because the imported Preferences name refers to the domain interface
   * this factory returns.
   */
  private final Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider;

  private InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Preferences get() {
    // Takes no Context, unlike the onboarding module's method of the same name, so only two
    // providers are needed.
    return provideInfiniteScrollPreferences(sharedPreferencesProvider.get(), dataStoreProvider.get());
  }

  public static InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    return new InfiniteScrollBlockerPresentationModule_ProvideInfiniteScrollPreferencesFactory(sharedPreferencesProvider, dataStoreProvider);
  }

  public static Preferences provideInfiniteScrollPreferences(SharedPreferences sharedPreferences,
      DataStore<androidx.datastore.preferences.core.Preferences> dataStore) {
    // The module is reached through its INSTANCE singleton.
    return Preconditions.checkNotNullFromProvides(InfiniteScrollBlockerPresentationModule.INSTANCE.provideInfiniteScrollPreferences(sharedPreferences, dataStore));
  }
}
