/*
 * Builds GrayscaleUseCases from four dependencies for a Dagger graph. Each get call pulls a
 * Preferences, an InstalledAppsRepository, a GrayscaleUtil and an AccessibilityServiceUtils from
 * their providers and hands them to GrayscaleDomainModule.INSTANCE. The static
 * provideGrayscaleUseCases can also be called directly with ready objects, and it rejects a null
 * result.
 */
package ly.com.tahaben.screen_grayscale_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;
import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences;
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils;
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil;

public final class GrayscaleDomainModule_ProvideGrayscaleUseCasesFactory implements Factory<GrayscaleUseCases> {
  /**
   * Providers are held instead of resolved values, so nothing is fetched until get runs.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InstalledAppsRepository> installedAppsRepoProvider;

  private final Provider<GrayscaleUtil> grayscaleUtilProvider;

  private final Provider<AccessibilityServiceUtils> accessibilityUtilsProvider;

  private GrayscaleDomainModule_ProvideGrayscaleUseCasesFactory(
      Provider<Preferences> preferencesProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider,
      Provider<GrayscaleUtil> grayscaleUtilProvider,
      Provider<AccessibilityServiceUtils> accessibilityUtilsProvider) {
    this.preferencesProvider = preferencesProvider;
    this.installedAppsRepoProvider = installedAppsRepoProvider;
    this.grayscaleUtilProvider = grayscaleUtilProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
  }

  @Override
  public GrayscaleUseCases get() {
    // Every call asks all four providers again, from left to right, so whether two calls share
    // instances depends on how those bindings are scoped.
    return provideGrayscaleUseCases(preferencesProvider.get(), installedAppsRepoProvider.get(), grayscaleUtilProvider.get(), accessibilityUtilsProvider.get());
  }

  /**
   * Because the constructor is private, create is the only way to build this factory.
   */
  public static GrayscaleDomainModule_ProvideGrayscaleUseCasesFactory create(
      Provider<Preferences> preferencesProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider,
      Provider<GrayscaleUtil> grayscaleUtilProvider,
      Provider<AccessibilityServiceUtils> accessibilityUtilsProvider) {
    return new GrayscaleDomainModule_ProvideGrayscaleUseCasesFactory(preferencesProvider, installedAppsRepoProvider, grayscaleUtilProvider, accessibilityUtilsProvider);
  }

  public static GrayscaleUseCases provideGrayscaleUseCases(Preferences preferences,
      InstalledAppsRepository installedAppsRepo, GrayscaleUtil grayscaleUtil,
      AccessibilityServiceUtils accessibilityUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null GrayscaleUseCases.
    return Preconditions.checkNotNullFromProvides(GrayscaleDomainModule.INSTANCE.provideGrayscaleUseCases(preferences, installedAppsRepo, grayscaleUtil, accessibilityUtils));
  }
}
