/*
 * Fills the dependency fields of an already constructed TimeLimitService. injectMembers takes one
 * value from each of three providers and assigns them in order: the time limit use cases, the UI
 * use cases and the running services notifier. The static inject methods write each field
 * directly, so those fields must stay accessible from this package and cannot be private.
 */
package ly.com.tahaben.launcher_data.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.core.service.RunningServicesNotifier;
import ly.com.tahaben.core_ui.use_cases.UiUseCases;
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases;

public final class TimeLimitService_MembersInjector implements MembersInjector<TimeLimitService> {
  private final Provider<TimeLimitUseCases> timeLimitUseCasesProvider;

  private final Provider<UiUseCases> uiUseCasesProvider;

  private final Provider<RunningServicesNotifier> runningServicesNotifierProvider;

  private TimeLimitService_MembersInjector(Provider<TimeLimitUseCases> timeLimitUseCasesProvider,
      Provider<UiUseCases> uiUseCasesProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    this.timeLimitUseCasesProvider = timeLimitUseCasesProvider;
    this.uiUseCasesProvider = uiUseCasesProvider;
    this.runningServicesNotifierProvider = runningServicesNotifierProvider;
  }

  @Override
  public void injectMembers(TimeLimitService instance) {
    injectTimeLimitUseCases(instance, timeLimitUseCasesProvider.get());
    injectUiUseCases(instance, uiUseCasesProvider.get());
    injectRunningServicesNotifier(instance, runningServicesNotifierProvider.get());
  }

  public static MembersInjector<TimeLimitService> create(
      Provider<TimeLimitUseCases> timeLimitUseCasesProvider,
      Provider<UiUseCases> uiUseCasesProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    return new TimeLimitService_MembersInjector(timeLimitUseCasesProvider, uiUseCasesProvider, runningServicesNotifierProvider);
  }

  public static void injectTimeLimitUseCases(TimeLimitService instance,
      TimeLimitUseCases timeLimitUseCases) {
    // Plain assignment with no null check; whatever the provider returned is stored.
    instance.timeLimitUseCases = timeLimitUseCases;
  }

  public static void injectUiUseCases(TimeLimitService instance, UiUseCases uiUseCases) {
    instance.uiUseCases = uiUseCases;
  }

  public static void injectRunningServicesNotifier(TimeLimitService instance,
      RunningServicesNotifier runningServicesNotifier) {
    instance.runningServicesNotifier = runningServicesNotifier;
  }
}
