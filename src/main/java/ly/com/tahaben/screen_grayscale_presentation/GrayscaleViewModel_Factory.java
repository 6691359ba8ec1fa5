/*
 * Supplies GrayscaleViewModel instances: get resolves a GrayscaleUseCases from the held provider
 * and passes it to newInstance, which calls the view model's constructor.
 */
package ly.com.tahaben.screen_grayscale_presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;

public final class GrayscaleViewModel_Factory implements Factory<GrayscaleViewModel> {
  private final Provider<GrayscaleUseCases> grayscaleUseCasesProvider;

  private GrayscaleViewModel_Factory(Provider<GrayscaleUseCases> grayscaleUseCasesProvider) {
    this.grayscaleUseCasesProvider = grayscaleUseCasesProvider;
  }

  @Override
  public GrayscaleViewModel get() {
    // Builds a new view model on every call and fetches the use cases again, so any sharing
    // depends on their binding.
    return newInstance(grayscaleUseCasesProvider.get());
  }

  public static GrayscaleViewModel_Factory create(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider) {
    return new GrayscaleViewModel_Factory(grayscaleUseCasesProvider);
  }

  public static GrayscaleViewModel newInstance(GrayscaleUseCases grayscaleUseCases) {
    return new GrayscaleViewModel(grayscaleUseCases);
  }
}
