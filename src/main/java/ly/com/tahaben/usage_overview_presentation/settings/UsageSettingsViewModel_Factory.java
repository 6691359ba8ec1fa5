/*
 * Builds UsageSettingsViewModel instances for Dagger. create stores the two providers, and each
 * get call reads a UsageSettingsUseCases and a Preferences from them, then passes both to
 * newInstance, which calls the view model's constructor directly.
 */
package ly.com.tahaben.usage_overview_presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_domain.preferences.Preferences;
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases;

public final class UsageSettingsViewModel_Factory implements Factory<UsageSettingsViewModel> {
  private final Provider<UsageSettingsUseCases> usageSettingsUseCasesProvider;

  private final Provider<Preferences> preferencesProvider;

  private UsageSettingsViewModel_Factory(
      Provider<UsageSettingsUseCases> usageSettingsUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    this.usageSettingsUseCasesProvider = usageSettingsUseCasesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UsageSettingsViewModel get() {
    // The providers are read on every call and newInstance always constructs a new object, so
    // repeated get calls never return the same view model.
    return newInstance(usageSettingsUseCasesProvider.get(), preferencesProvider.get());
  }

  public static UsageSettingsViewModel_Factory create(
      Provider<UsageSettingsUseCases> usageSettingsUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    return new UsageSettingsViewModel_Factory(usageSettingsUseCasesProvider, preferencesProvider);
  }

  /**
   * Being static, this needs no factory or providers, so code that already holds both dependencies
   * can build the view model with it.
   */
  public static UsageSettingsViewModel newInstance(UsageSettingsUseCases usageSettingsUseCases,
      Preferences preferences) {
    return new UsageSettingsViewModel(usageSettingsUseCases, preferences);
  }
}
