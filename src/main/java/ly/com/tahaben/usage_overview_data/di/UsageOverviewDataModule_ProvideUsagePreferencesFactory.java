/*
 * Supplies the usage-overview Preferences to a Dagger graph: each get() pulls a SharedPreferences
 * from its provider and hands it to the module's provideUsagePreferences method.
 */
package ly.com.tahaben.usage_overview_data.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_domain.preferences.Preferences;

public final class UsageOverviewDataModule_ProvideUsagePreferencesFactory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private UsageOverviewDataModule_ProvideUsagePreferencesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Preferences get() {
    return provideUsagePreferences(sharedPreferencesProvider.get());
  }

  public static UsageOverviewDataModule_ProvideUsagePreferencesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UsageOverviewDataModule_ProvideUsagePreferencesFactory(sharedPreferencesProvider);
  }

  public static Preferences provideUsagePreferences(SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing Preferences
    // fails here at injection time rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideUsagePreferences(sharedPreferences));
  }
}
