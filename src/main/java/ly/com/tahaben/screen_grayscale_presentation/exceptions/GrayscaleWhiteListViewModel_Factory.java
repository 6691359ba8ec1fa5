/*
 * Creates GrayscaleWhiteListViewModel objects from a GrayscaleUseCases provider. get resolves the
 * dependency and delegates to newInstance, which can also be called directly with an existing use
 * cases object.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;

public final class GrayscaleWhiteListViewModel_Factory implements Factory<GrayscaleWhiteListViewModel> {
  private final Provider<GrayscaleUseCases> grayscaleUseCasesProvider;

  private GrayscaleWhiteListViewModel_Factory(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider) {
    this.grayscaleUseCasesProvider = grayscaleUseCasesProvider;
  }

  @Override
  public GrayscaleWhiteListViewModel get() {
    // Nothing is cached: each get builds a new view model and asks the provider again.
    return newInstance(grayscaleUseCasesProvider.get());
  }

  public static GrayscaleWhiteListViewModel_Factory create(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider) {
    // create is the sole entry point because the constructor is private.
    return new GrayscaleWhiteListViewModel_Factory(grayscaleUseCasesProvider);
  }

  public static GrayscaleWhiteListViewModel newInstance(GrayscaleUseCases grayscaleUseCases) {
    return new GrayscaleWhiteListViewModel(grayscaleUseCases);
  }
}
