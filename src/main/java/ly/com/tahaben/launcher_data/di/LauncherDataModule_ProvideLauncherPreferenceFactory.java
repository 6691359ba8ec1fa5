/*
 * Supplies the launcher Preference binding from three inputs: a SharedPreferences, a Preferences
 * DataStore and a Context. get resolves each provider in that order and passes the values to the
 * static method, which forwards them to LauncherDataModule.INSTANCE and rejects a null result.
 * Nothing is cached, so each get builds a fresh Preference through the module.
 */
package ly.com.tahaben.launcher_data.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.preferences.Preference;

public final class LauncherDataModule_ProvideLauncherPreferenceFactory implements Factory<Preference> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Context> contextProvider;

  private LauncherDataModule_ProvideLauncherPreferenceFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preference get() {
    // Providers are resolved left to right on each call, so if one throws, the later ones are not
    // queried.
    return provideLauncherPreference(sharedPreferencesProvider.get(), dataStoreProvider.get(), contextProvider.get());
  }

  public static LauncherDataModule_ProvideLauncherPreferenceFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Context> contextProvider) {
    return new LauncherDataModule_ProvideLauncherPreferenceFactory(sharedPreferencesProvider, dataStoreProvider, contextProvider);
  }

  public static Preference provideLauncherPreference(SharedPreferences sharedPreferences,
      DataStore<Preferences> dataStore, Context context) {
    // A null from the module method raises an exception here rather than being returned.
    return Preconditions.checkNotNullFromProvides(LauncherDataModule.INSTANCE.provideLauncherPreference(sharedPreferences, dataStore, context));
  }
}
