/*
 * Builds OnBoardingViewModel for Dagger from one Preferences provider. get resolves that provider
 * and hands the value to newInstance, which calls the constructor directly.
 */
package ly.com.tahaben.onboarding_presentaion;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.domain.preferences.Preferences;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private OnBoardingViewModel_Factory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // yields a separate view model.
    return newInstance(preferencesProvider.get());
  }

  public static OnBoardingViewModel_Factory create(Provider<Preferences> preferencesProvider) {
    return new OnBoardingViewModel_Factory(preferencesProvider);
  }

  public static OnBoardingViewModel newInstance(Preferences preferences) {
    return new OnBoardingViewModel(preferences);
  }
}
