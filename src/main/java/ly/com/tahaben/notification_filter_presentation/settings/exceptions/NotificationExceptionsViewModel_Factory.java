/*
 * Builds NotificationExceptionsViewModel instances for Dagger from a NotificationFilterUseCases
 * provider and a Preferences provider. The create method keeps both providers in a new factory.
 * Each get call takes one value from each provider and passes them to newInstance, which calls the
 * constructor in that same order, use cases then preferences.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.notification_filter_domain.preferences.Preferences;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationExceptionsViewModel_Factory implements Factory<NotificationExceptionsViewModel> {
  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  private final Provider<Preferences> preferencesProvider;

  private NotificationExceptionsViewModel_Factory(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationExceptionsViewModel get() {
    // Both providers are queried again on every call, and a separate view model comes back each
    // time.
    return newInstance(notificationFilterUseCasesProvider.get(), preferencesProvider.get());
  }

  public static NotificationExceptionsViewModel_Factory create(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    return new NotificationExceptionsViewModel_Factory(notificationFilterUseCasesProvider, preferencesProvider);
  }

  // Creates the view model straight from resolved dependencies, without consulting the providers.
  public static NotificationExceptionsViewModel newInstance(
      NotificationFilterUseCases notificationFilterUseCases, Preferences preferences) {
    return new NotificationExceptionsViewModel(notificationFilterUseCases, preferences);
  }
}
