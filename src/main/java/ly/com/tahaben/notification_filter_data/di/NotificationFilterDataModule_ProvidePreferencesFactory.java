/*
 * Builds the notification filter's Preferences object by passing a SharedPreferences instance and
 * a DataStore of preference entries to the module's providePreferences method. get resolves both
 * providers on every call. The static providePreferences lets a caller that already holds both
 * values skip the providers. Instances come only from create, since the constructor is private.
 */
package ly.com.tahaben.notification_filter_data.di;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.notification_filter_domain.preferences.Preferences;

public final class NotificationFilterDataModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider;

  private NotificationFilterDataModule_ProvidePreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public Preferences get() {
    // Resolves the SharedPreferences provider before the DataStore one, then hands both to the
    // module.
    return providePreferences(sharedPreferencesProvider.get(), dataStoreProvider.get());
  }

  public static NotificationFilterDataModule_ProvidePreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataStore<androidx.datastore.preferences.core.Preferences>> dataStoreProvider) {
    return new NotificationFilterDataModule_ProvidePreferencesFactory(sharedPreferencesProvider, dataStoreProvider);
  }

  public static Preferences providePreferences(SharedPreferences sharedPreferences,
      DataStore<androidx.datastore.preferences.core.Preferences> dataStore) {
    // A null result from the module becomes an exception here instead of being passed on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(NotificationFilterDataModule.INSTANCE.providePreferences(sharedPreferences, dataStore));
  }
}
