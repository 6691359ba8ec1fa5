/*
 * Stores the onboarding view model's class name as the KeyModule lazy key string, and a field that
 * keeps that type referenced.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding;

public final class NotificationFilterOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationFilterOnBoardingViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.notification_filter_presentation.onboarding.NotificationFilterOnBoardingViewModel";
}
