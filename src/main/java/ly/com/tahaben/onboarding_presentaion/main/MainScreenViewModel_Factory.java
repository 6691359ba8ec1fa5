/*
 * Builds MainScreenViewModel for Dagger from two providers, one for MainScreenUseCases and one for
 * Preferences. get resolves both and passes them to newInstance, which calls the constructor;
 * create is the only way to obtain a factory instance.
 */
package ly.com.tahaben.onboarding_presentaion.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.domain.preferences.Preferences;
import ly.com.tahaben.domain.use_case.MainScreenUseCases;

public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private final Provider<MainScreenUseCases> useCasesProvider;

  private final Provider<Preferences> preferencesProvider;

  private MainScreenViewModel_Factory(Provider<MainScreenUseCases> useCasesProvider,
      Provider<Preferences> preferencesProvider) {
    this.useCasesProvider = useCasesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainScreenViewModel get() {
    // Use cases are resolved before preferences, matching the constructor's argument order; since
    // newInstance always calls new, each get returns a fresh view model.
    return newInstance(useCasesProvider.get(), preferencesProvider.get());
  }

  public static MainScreenViewModel_Factory create(Provider<MainScreenUseCases> useCasesProvider,
      Provider<Preferences> preferencesProvider) {
    return new MainScreenViewModel_Factory(useCasesProvider, preferencesProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without going
   * through providers.
   */
  public static MainScreenViewModel newInstance(MainScreenUseCases useCases,
      Preferences preferences) {
    return new MainScreenViewModel(useCases, preferences);
  }
}
