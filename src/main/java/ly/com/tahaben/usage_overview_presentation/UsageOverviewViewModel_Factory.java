/*
 * Constructs UsageOverviewViewModel from the overview use cases, the settings use cases and the
 * usage Preferences. get() pulls one value from each provider and passes them to newInstance,
 * which calls the constructor directly. The use cases come from the two domain factories and
 * Preferences from the data module, so this factory is where the data and domain sides meet the
 * UI.
 */
package ly.com.tahaben.usage_overview_presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_domain.preferences.Preferences;
import ly.com.tahaben.usage_overview_domain.use_case.UsageOverviewUseCases;
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases;

public final class UsageOverviewViewModel_Factory implements Factory<UsageOverviewViewModel> {
  private final Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider;

  private final Provider<UsageSettingsUseCases> usageSettingsUseCasesProvider;

  private final Provider<Preferences> preferencesProvider;

  private UsageOverviewViewModel_Factory(
      Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider,
      Provider<UsageSettingsUseCases> usageSettingsUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    this.usageOverviewUseCasesProvider = usageOverviewUseCasesProvider;
    this.usageSettingsUseCasesProvider = usageSettingsUseCasesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UsageOverviewViewModel get() {
    // A new ViewModel is built on every call, and the three providers are read in the same order
    // as the constructor's parameters.
    return newInstance(usageOverviewUseCasesProvider.get(), usageSettingsUseCasesProvider.get(), preferencesProvider.get());
  }

  public static UsageOverviewViewModel_Factory create(
      Provider<UsageOverviewUseCases> usageOverviewUseCasesProvider,
      Provider<UsageSettingsUseCases> usageSettingsUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    return new UsageOverviewViewModel_Factory(usageOverviewUseCasesProvider, usageSettingsUseCasesProvider, preferencesProvider);
  }

  /**
   * Static so that callers holding the three dependencies can build the ViewModel without any
   * providers.
   */
  public static UsageOverviewViewModel newInstance(UsageOverviewUseCases usageOverviewUseCases,
      UsageSettingsUseCases usageSettingsUseCases, Preferences preferences) {
    return new UsageOverviewViewModel(usageOverviewUseCases, usageSettingsUseCases, preferences);
  }
}
