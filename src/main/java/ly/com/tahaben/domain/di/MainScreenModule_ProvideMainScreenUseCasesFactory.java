/*
 * Supplies MainScreenUseCases for Dagger. get obtains a Preferences from the stored provider and
 * hands it through the static provideMainScreenUseCases to MainScreenModule.INSTANCE. Nothing is
 * cached here, so each get asks both the provider and the module again.
 */
package ly.com.tahaben.domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.domain.preferences.Preferences;
import ly.com.tahaben.domain.use_case.MainScreenUseCases;

public final class MainScreenModule_ProvideMainScreenUseCasesFactory implements Factory<MainScreenUseCases> {
  private final Provider<Preferences> preferencesProvider;

  private MainScreenModule_ProvideMainScreenUseCasesFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainScreenUseCases get() {
    return provideMainScreenUseCases(preferencesProvider.get());
  }

  public static MainScreenModule_ProvideMainScreenUseCasesFactory create(
      Provider<Preferences> preferencesProvider) {
    return new MainScreenModule_ProvideMainScreenUseCasesFactory(preferencesProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into an immediate exception rather than a
   * null injected value.
   */
  public static MainScreenUseCases provideMainScreenUseCases(Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(MainScreenModule.INSTANCE.provideMainScreenUseCases(preferences));
  }
}
