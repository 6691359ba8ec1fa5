/*
 * Supplies InfiniteScrollingBlockerExceptionsViewModel instances to Dagger. The get method takes
 * an InfiniteScrollUseCases from the one stored provider and passes it to newInstance, which calls
 * the constructor. The constructor is private, so the factory is obtained through create.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;

public final class InfiniteScrollingBlockerExceptionsViewModel_Factory implements Factory<InfiniteScrollingBlockerExceptionsViewModel> {
  private final Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider;

  private InfiniteScrollingBlockerExceptionsViewModel_Factory(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider) {
    this.infiniteScrollUseCasesProvider = infiniteScrollUseCasesProvider;
  }

  @Override
  public InfiniteScrollingBlockerExceptionsViewModel get() {
    // Each call makes a fresh view model and fetches the use cases from the provider again. This
    // class keeps no instance between calls.
    return newInstance(infiniteScrollUseCasesProvider.get());
  }

  public static InfiniteScrollingBlockerExceptionsViewModel_Factory create(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider) {
    return new InfiniteScrollingBlockerExceptionsViewModel_Factory(infiniteScrollUseCasesProvider);
  }

  public static InfiniteScrollingBlockerExceptionsViewModel newInstance(
      InfiniteScrollUseCases infiniteScrollUseCases) {
    return new InfiniteScrollingBlockerExceptionsViewModel(infiniteScrollUseCases);
  }
}
