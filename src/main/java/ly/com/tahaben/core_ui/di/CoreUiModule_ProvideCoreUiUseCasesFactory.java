/*
 * Supplies the UiUseCases binding for Dagger. get fetches SharedPreferences from its provider and
 * routes them through the static provideCoreUiUseCases to CoreUiModule.INSTANCE. The constructor
 * is private, so create is the only way to build this factory.
 */
package ly.com.tahaben.core_ui.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core_ui.use_cases.UiUseCases;

public final class CoreUiModule_ProvideCoreUiUseCasesFactory implements Factory<UiUseCases> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private CoreUiModule_ProvideCoreUiUseCasesFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UiUseCases get() {
    return provideCoreUiUseCases(sharedPreferencesProvider.get());
  }

  public static CoreUiModule_ProvideCoreUiUseCasesFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CoreUiModule_ProvideCoreUiUseCasesFactory(sharedPreferencesProvider);
  }

  /**
   * A null result from the module method makes checkNotNullFromProvides throw, so callers never
   * receive a null UiUseCases.
   */
  public static UiUseCases provideCoreUiUseCases(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(CoreUiModule.INSTANCE.provideCoreUiUseCases(sharedPreferences));
  }
}
