/*
 * Keeps the settings view model's class name as the KeyModule lazy key string, and a field of that
 * type.
 */
package ly.com.tahaben.notification_filter_presentation.settings;

public final class NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.notification_filter_presentation.settings.NotificationSettingsViewModel";
}
