/*
 * Fills five dependency fields on an existing AccessibilityService from five providers held since
 * construction. A caller gets an instance through create, then calls injectMembers for each
 * service object. That method pulls one value from each provider and hands it to the matching
 * static inject method, which assigns the field directly. The static inject methods can also be
 * called on their own to set a single field without touching the others.
 */
package ly.com.tahaben.farhan.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.core.service.RunningServicesNotifier;
import ly.com.tahaben.core_ui.use_cases.UiUseCases;
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;
import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;

public final class AccessibilityService_MembersInjector implements MembersInjector<AccessibilityService> {
  /**
   * Providers are only stored here; each one is queried once per injectMembers call and never at
   * construction.
   */
  private final Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider;

  private final Provider<GrayscaleUseCases> grayscaleUseCasesProvider;

  private final Provider<UiUseCases> uiUseCasesProvider;

  private final Provider<Preference> launcherPrefProvider;

  private final Provider<RunningServicesNotifier> runningServicesNotifierProvider;

  /**
   * Private, so instances come only through create; the providers are kept unresolved, so building
   * this injector fetches no dependency.
   */
  private AccessibilityService_MembersInjector(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider,
      Provider<UiUseCases> uiUseCasesProvider, Provider<Preference> launcherPrefProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    this.infiniteScrollUseCasesProvider = infiniteScrollUseCasesProvider;
    this.grayscaleUseCasesProvider = grayscaleUseCasesProvider;
    this.uiUseCasesProvider = uiUseCasesProvider;
    this.launcherPrefProvider = launcherPrefProvider;
    this.runningServicesNotifierProvider = runningServicesNotifierProvider;
  }

  @Override
  public void injectMembers(AccessibilityService instance) {
    // Fields are set in a fixed order, with each provider queried just before its own assignment;
    // if one get call throws, the fields before it stay set and the ones after it keep whatever
    // values they had.
    injectInfiniteScrollUseCases(instance, infiniteScrollUseCasesProvider.get());
    injectGrayscaleUseCases(instance, grayscaleUseCasesProvider.get());
    injectUiUseCases(instance, uiUseCasesProvider.get());
    injectLauncherPref(instance, launcherPrefProvider.get());
    injectRunningServicesNotifier(instance, runningServicesNotifierProvider.get());
  }

  public static MembersInjector<AccessibilityService> create(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider,
      Provider<UiUseCases> uiUseCasesProvider, Provider<Preference> launcherPrefProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    return new AccessibilityService_MembersInjector(infiniteScrollUseCasesProvider, grayscaleUseCasesProvider, uiUseCasesProvider, launcherPrefProvider, runningServicesNotifierProvider);
  }

  /**
   * Writes the field directly, so the field on AccessibilityService must be visible from this
   * package; there is no null check, so a null argument is stored as given.
   */
  public static void injectInfiniteScrollUseCases(AccessibilityService instance,
      InfiniteScrollUseCases infiniteScrollUseCases) {
    instance.infiniteScrollUseCases = infiniteScrollUseCases;
  }

  public static void injectGrayscaleUseCases(AccessibilityService instance,
      GrayscaleUseCases grayscaleUseCases) {
    instance.grayscaleUseCases = grayscaleUseCases;
  }

  public static void injectUiUseCases(AccessibilityService instance, UiUseCases uiUseCases) {
    instance.uiUseCases = uiUseCases;
  }

  public static void injectLauncherPref(AccessibilityService instance, Preference launcherPref) {
    instance.launcherPref = launcherPref;
  }

  public static void injectRunningServicesNotifier(AccessibilityService instance,
      RunningServicesNotifier runningServicesNotifier) {
    instance.runningServicesNotifier = runningServicesNotifier;
  }
}
