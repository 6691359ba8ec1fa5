/*
 * Fills the two dependency fields of an existing NotificationService: the filter use cases and the
 * running-services notifier. injectMembers pulls one value from each provider and writes it
 * through the two static setters. The setters assign the fields directly, so those fields must be
 * reachable from this package. The setters also let a caller set one field on its own, without
 * providers.
 */
package ly.com.tahaben.notification_filter_data.service;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.core.service.RunningServicesNotifier;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  private final Provider<RunningServicesNotifier> runningServicesNotifierProvider;

  private NotificationService_MembersInjector(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
    this.runningServicesNotifierProvider = runningServicesNotifierProvider;
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Use cases are set before the notifier, and both are resolved afresh from their providers on
    // every injectMembers call.
    injectNotificationFilterUseCases(instance, notificationFilterUseCasesProvider.get());
    injectRunningServicesNotifier(instance, runningServicesNotifierProvider.get());
  }

  public static MembersInjector<NotificationService> create(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    return new NotificationService_MembersInjector(notificationFilterUseCasesProvider, runningServicesNotifierProvider);
  }

  public static void injectNotificationFilterUseCases(NotificationService instance,
      NotificationFilterUseCases notificationFilterUseCases) {
    // Overwrites whatever value the field held before.
    instance.notificationFilterUseCases = notificationFilterUseCases;
  }

  public static void injectRunningServicesNotifier(NotificationService instance,
      RunningServicesNotifier runningServicesNotifier) {
    // Same direct assignment as above, for the notifier field.
    instance.runningServicesNotifier = runningServicesNotifier;
  }
}
