/*
 * Dagger factory for TimeLimiterWhitelistViewModel. create wraps a provider of TimeLimitUseCases.
 * Each get call takes a use-case instance from that provider and passes it to newInstance, which
 * calls the view model's constructor.
 */
package ly.com.tahaben.launcher_presentation.time_limiter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases;

public final class TimeLimiterWhitelistViewModel_Factory implements Factory<TimeLimiterWhitelistViewModel> {
  private final Provider<TimeLimitUseCases> timeLimitUseCasesProvider;

  private TimeLimiterWhitelistViewModel_Factory(
      Provider<TimeLimitUseCases> timeLimitUseCasesProvider) {
    this.timeLimitUseCasesProvider = timeLimitUseCasesProvider;
  }

  @Override
  public TimeLimiterWhitelistViewModel get() {
    // The provider is asked on every call, and newInstance always calls the constructor, so each
    // get returns a fresh view model.
    return newInstance(timeLimitUseCasesProvider.get());
  }

  public static TimeLimiterWhitelistViewModel_Factory create(
      Provider<TimeLimitUseCases> timeLimitUseCasesProvider) {
    return new TimeLimiterWhitelistViewModel_Factory(timeLimitUseCasesProvider);
  }

  public static TimeLimiterWhitelistViewModel newInstance(TimeLimitUseCases timeLimitUseCases) {
    return new TimeLimiterWhitelistViewModel(timeLimitUseCases);
  }
}
