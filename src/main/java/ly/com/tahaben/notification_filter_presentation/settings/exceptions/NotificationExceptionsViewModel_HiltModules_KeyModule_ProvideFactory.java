/*
 * Dagger factory for the exceptions KeyModule entry. The create method returns a single shared
 * instance, and get boxes provide, which defers to KeyModule.provide and so always gives true.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationExceptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationExceptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationExceptionsViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created once, when create first loads this holder class through JVM class
  // initialization.
  private static final class InstanceHolder {
    static final NotificationExceptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationExceptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
