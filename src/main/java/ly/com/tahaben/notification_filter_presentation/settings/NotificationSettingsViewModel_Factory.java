/*
 * Builds NotificationSettingsViewModel instances for Dagger from two providers, one of
 * NotificationFilterUseCases and one of Preferences. The create method stores both providers in a
 * new factory. On every get call it draws one value from each provider and hands them to
 * newInstance, which calls the constructor with use cases first and preferences second.
 */
package ly.com.tahaben.notification_filter_presentation.settings;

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
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  // Read only inside get, right after the use-cases provider has been read.
  private final Provider<Preferences> preferencesProvider;

  private NotificationSettingsViewModel_Factory(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // A new view model is built per call; whether the two arguments are shared across calls
    // depends on how the providers are bound.
    return newInstance(notificationFilterUseCasesProvider.get(), preferencesProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> preferencesProvider) {
    return new NotificationSettingsViewModel_Factory(notificationFilterUseCasesProvider, preferencesProvider);
  }

  // Constructs the view model directly from resolved values, bypassing both providers.
  public static NotificationSettingsViewModel newInstance(
      NotificationFilterUseCases notificationFilterUseCases, Preferences preferences) {
    return new NotificationSettingsViewModel(notificationFilterUseCases, preferences);
  }
}
