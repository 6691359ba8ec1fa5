/*
 * Keeps the exceptions view model's fully qualified class name as the KeyModule lazy key string,
 * plus a field of that type.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions;

public final class NotificationExceptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationExceptionsViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.notification_filter_presentation.settings.exceptions.NotificationExceptionsViewModel";
}
