/*
 * Builds InfiniteScrollOnBoardingViewModel instances for Dagger. create wraps a provider of the
 * use cases. Each get call asks that provider for a value and passes it to newInstance, which
 * calls the constructor. Nothing is cached here, so every get yields a new view model.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;

public final class InfiniteScrollOnBoardingViewModel_Factory implements Factory<InfiniteScrollOnBoardingViewModel> {
  private final Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider;

  private InfiniteScrollOnBoardingViewModel_Factory(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider) {
    this.infiniteScrollUseCasesProvider = infiniteScrollUseCasesProvider;
  }

  @Override
  public InfiniteScrollOnBoardingViewModel get() {
    // The provider is read on each call rather than once in the constructor.
    return newInstance(infiniteScrollUseCasesProvider.get());
  }

  public static InfiniteScrollOnBoardingViewModel_Factory create(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider) {
    return new InfiniteScrollOnBoardingViewModel_Factory(infiniteScrollUseCasesProvider);
  }

  public static InfiniteScrollOnBoardingViewModel newInstance(
      InfiniteScrollUseCases infiniteScrollUseCases) {
    return new InfiniteScrollOnBoardingViewModel(infiniteScrollUseCases);
  }
}
