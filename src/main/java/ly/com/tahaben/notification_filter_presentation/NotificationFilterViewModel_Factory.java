/*
 * Creates NotificationFilterViewModel instances from the filter use cases, the filter Preferences
 * and ServiceUtil. get resolves the three providers on every call and passes them to newInstance,
 * so each call yields a fresh view model. newInstance can also be called directly with ready
 * values.
 */
package ly.com.tahaben.notification_filter_presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.notification_filter_domain.preferences.Preferences;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil;

public final class NotificationFilterViewModel_Factory implements Factory<NotificationFilterViewModel> {
  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  /**
   * Supplies the filter's own Preferences type, which feeds the view model's sharedPref parameter
   * even though it is not a SharedPreferences.
   */
  private final Provider<Preferences> sharedPrefProvider;

  private final Provider<ServiceUtil> serviceUtilProvider;

  private NotificationFilterViewModel_Factory(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> sharedPrefProvider, Provider<ServiceUtil> serviceUtilProvider) {
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.serviceUtilProvider = serviceUtilProvider;
  }

  @Override
  public NotificationFilterViewModel get() {
    // Providers are resolved in constructor order: use cases, then preferences, then ServiceUtil.
    return newInstance(notificationFilterUseCasesProvider.get(), sharedPrefProvider.get(), serviceUtilProvider.get());
  }

  public static NotificationFilterViewModel_Factory create(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> sharedPrefProvider, Provider<ServiceUtil> serviceUtilProvider) {
    return new NotificationFilterViewModel_Factory(notificationFilterUseCasesProvider, sharedPrefProvider, serviceUtilProvider);
  }

  public static NotificationFilterViewModel newInstance(
      NotificationFilterUseCases notificationFilterUseCases, Preferences sharedPref,
      ServiceUtil serviceUtil) {
    // No null check is applied here, since a constructor call cannot yield null.
    return new NotificationFilterViewModel(notificationFilterUseCases, sharedPref, serviceUtil);
  }
}
