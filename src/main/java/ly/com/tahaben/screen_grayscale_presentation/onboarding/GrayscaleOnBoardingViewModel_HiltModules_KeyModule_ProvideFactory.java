/*
 * Turns the onboarding KeyModule marker into a Factory of Boolean. get boxes the true from
 * provide, and create returns the single instance held in InstanceHolder.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding;

import dagger.internal.Factory;

public final class GrayscaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrayscaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrayscaleOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, when InstanceHolder is first used, so every create call
     * shares the object.
     */
    static final GrayscaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrayscaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
