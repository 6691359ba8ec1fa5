/*
 * Dagger factory for the onboarding KeyModule entry. The create method returns one shared
 * instance, and get boxes the result of provide, which forwards to KeyModule.provide and so always
 * yields true.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationFilterOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built when InstanceHolder is first touched by create, and JVM class initialization
  // runs that at most once.
  private static final class InstanceHolder {
    static final NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
