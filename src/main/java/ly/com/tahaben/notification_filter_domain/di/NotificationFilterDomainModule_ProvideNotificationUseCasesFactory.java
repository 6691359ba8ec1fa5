/*
 * Builds the notification filter's NotificationFilterUseCases from five inputs: the notification
 * repository, ServiceUtil, an Android Context, the filter Preferences and the installed-apps
 * repository. Each get call resolves all five providers in that order and passes the results to
 * the domain module's provideNotificationUseCases. The static method of the same name lets a
 * caller that already holds the five values build the use cases directly. create is the only route
 * to an instance because the constructor is private.
 */
package ly.com.tahaben.notification_filter_domain.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;
import ly.com.tahaben.notification_filter_domain.preferences.Preferences;
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil;

public final class NotificationFilterDomainModule_ProvideNotificationUseCasesFactory implements Factory<NotificationFilterUseCases> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<ServiceUtil> serviceUtilProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Source of the installed-apps repository, the one input taken from the shared core package
   * rather than this feature's own packages.
   */
  private final Provider<InstalledAppsRepository> installedAppsRepoProvider;

  private NotificationFilterDomainModule_ProvideNotificationUseCasesFactory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ServiceUtil> serviceUtilProvider, Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.serviceUtilProvider = serviceUtilProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.installedAppsRepoProvider = installedAppsRepoProvider;
  }

  @Override
  public NotificationFilterUseCases get() {
    // The providers are called left to right, so the notification repository is obtained first and
    // the installed-apps repository last; every call builds a new argument set.
    return provideNotificationUseCases(notificationRepositoryProvider.get(), serviceUtilProvider.get(), contextProvider.get(), preferencesProvider.get(), installedAppsRepoProvider.get());
  }

  public static NotificationFilterDomainModule_ProvideNotificationUseCasesFactory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<ServiceUtil> serviceUtilProvider, Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<InstalledAppsRepository> installedAppsRepoProvider) {
    return new NotificationFilterDomainModule_ProvideNotificationUseCasesFactory(notificationRepositoryProvider, serviceUtilProvider, contextProvider, preferencesProvider, installedAppsRepoProvider);
  }

  public static NotificationFilterUseCases provideNotificationUseCases(
      NotificationRepository notificationRepository, ServiceUtil serviceUtil, Context context,
      Preferences preferences, InstalledAppsRepository installedAppsRepository) {
    // Throws instead of returning null, so every dependent of the use cases receives a non-null
    // object.
    return Preconditions.checkNotNullFromProvides(NotificationFilterDomainModule.INSTANCE.provideNotificationUseCases(notificationRepository, serviceUtil, context, preferences, installedAppsRepository));
  }
}
