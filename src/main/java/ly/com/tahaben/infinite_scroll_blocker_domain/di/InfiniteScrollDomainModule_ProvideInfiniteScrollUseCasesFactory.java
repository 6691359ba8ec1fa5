/*
 * Builds InfiniteScrollUseCases for Dagger by taking an AccessibilityServiceUtils, a Preferences
 * and an InstalledAppsRepository from three providers and passing them to
 * InfiniteScrollDomainModule.INSTANCE.provideInfiniteScrollUseCases. Callers get the factory
 * through create and then call get. The static provideInfiniteScrollUseCases can also be called
 * directly with instances that are already built.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences;
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;
import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils;

public final class InfiniteScrollDomainModule_ProvideInfiniteScrollUseCasesFactory implements Factory<InfiniteScrollUseCases> {
  private final Provider<AccessibilityServiceUtils> accessibilityUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<InstalledAppsRepository> installedAppsRepoProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private InfiniteScrollDomainModule_ProvideInfiniteScrollUseCasesFactory(
      Provider<AccessibilityServiceUtils> accessibilityUtilProvider,
      Provider<Preferences> preferencesProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider) {
    this.accessibilityUtilProvider = accessibilityUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.installedAppsRepoProvider = installedAppsRepoProvider;
  }

  @Override
  public InfiniteScrollUseCases get() {
    // Providers are read in the order of the module method's parameters. Each call asks every
    // provider again, and this factory keeps no result between calls.
    return provideInfiniteScrollUseCases(accessibilityUtilProvider.get(), preferencesProvider.get(), installedAppsRepoProvider.get());
  }

  public static InfiniteScrollDomainModule_ProvideInfiniteScrollUseCasesFactory create(
      Provider<AccessibilityServiceUtils> accessibilityUtilProvider,
      Provider<Preferences> preferencesProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider) {
    return new InfiniteScrollDomainModule_ProvideInfiniteScrollUseCasesFactory(accessibilityUtilProvider, preferencesProvider, installedAppsRepoProvider);
  }

  public static InfiniteScrollUseCases provideInfiniteScrollUseCases(
      AccessibilityServiceUtils accessibilityUtil, Preferences preferences,
      InstalledAppsRepository installedAppsRepo) {
    // If the module method returns null, checkNotNullFromProvides throws, so null never reaches a
    // consumer of the binding.
    return Preconditions.checkNotNullFromProvides(InfiniteScrollDomainModule.INSTANCE.provideInfiniteScrollUseCases(accessibilityUtil, preferences, installedAppsRepo));
  }
}
