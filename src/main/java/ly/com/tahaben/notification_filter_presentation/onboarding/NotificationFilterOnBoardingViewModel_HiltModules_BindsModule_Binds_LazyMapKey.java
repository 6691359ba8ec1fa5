/*
 * Holds the view model's fully qualified class name as the BindsModule lazy key string, and a
 * field that keeps the type referenced.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding;

public final class NotificationFilterOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NotificationFilterOnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel";
}
