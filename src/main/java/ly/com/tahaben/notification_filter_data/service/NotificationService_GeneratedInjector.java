/*
 * Declares the hook that fills a NotificationService's dependencies after the service exists.
 */
package ly.com.tahaben.notification_filter_data.service;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
