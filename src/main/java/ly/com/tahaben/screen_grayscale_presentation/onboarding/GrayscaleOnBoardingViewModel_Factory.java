/*
 * Produces GrayscaleOnBoardingViewModel objects. get pulls a GrayscaleUseCases from the stored
 * provider and passes it to newInstance, which runs the view model constructor.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;

public final class GrayscaleOnBoardingViewModel_Factory implements Factory<GrayscaleOnBoardingViewModel> {
  private final Provider<GrayscaleUseCases> grayscaleUseCasesProvider;

  private GrayscaleOnBoardingViewModel_Factory(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider) {
    this.grayscaleUseCasesProvider = grayscaleUseCasesProvider;
  }

  @Override
  public GrayscaleOnBoardingViewModel get() {
    // Each call yields a new view model, and the use cases come from a fresh provider lookup, so
    // that binding decides any sharing.
    return newInstance(grayscaleUseCasesProvider.get());
  }

  public static GrayscaleOnBoardingViewModel_Factory create(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider) {
    return new GrayscaleOnBoardingViewModel_Factory(grayscaleUseCasesProvider);
  }

  public static GrayscaleOnBoardingViewModel newInstance(GrayscaleUseCases grayscaleUseCases) {
    return new GrayscaleOnBoardingViewModel(grayscaleUseCases);
  }
}
