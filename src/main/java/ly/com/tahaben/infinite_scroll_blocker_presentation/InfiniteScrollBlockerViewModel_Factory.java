/*
 * Supplies InfiniteScrollBlockerViewModel instances to Dagger. The get method takes an
 * InfiniteScrollUseCases and a Preferences from the stored providers and hands them to
 * newInstance, which calls the view model's constructor. The constructor here is private, so
 * create is the only way to get the factory.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences;
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;

public final class InfiniteScrollBlockerViewModel_Factory implements Factory<InfiniteScrollBlockerViewModel> {
  private final Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider;

  private final Provider<Preferences> preferencesProvider;

  private InfiniteScrollBlockerViewModel_Factory(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    this.infiniteScrollUseCasesProvider = infiniteScrollUseCasesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InfiniteScrollBlockerViewModel get() {
    // Each call builds a new view model and asks both providers again, so this class shares
    // nothing between calls.
    return newInstance(infiniteScrollUseCasesProvider.get(), preferencesProvider.get());
  }

  public static InfiniteScrollBlockerViewModel_Factory create(
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    return new InfiniteScrollBlockerViewModel_Factory(infiniteScrollUseCasesProvider, preferencesProvider);
  }

  public static InfiniteScrollBlockerViewModel newInstance(InfiniteScrollUseCases infiniteScrollUseCases,
      Preferences preferences) {
    return new InfiniteScrollBlockerViewModel(infiniteScrollUseCases, preferences);
  }
}
