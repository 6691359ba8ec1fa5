/*
 * Builds NotificationFilterOnBoardingViewModel instances for Dagger. The static create method
 * wraps a provider of NotificationFilterUseCases in a new factory. Each get call then pulls a
 * value from that provider and passes it to newInstance, which runs the view model constructor.
 */
package ly.com.tahaben.notification_filter_presentation.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationFilterOnBoardingViewModel_Factory implements Factory<NotificationFilterOnBoardingViewModel> {
  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  private NotificationFilterOnBoardingViewModel_Factory(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider) {
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
  }

  @Override
  public NotificationFilterOnBoardingViewModel get() {
    // The provider is read on every call, and a fresh view model is built each time, so two get
    // calls never return the same view model object.
    return newInstance(notificationFilterUseCasesProvider.get());
  }

  public static NotificationFilterOnBoardingViewModel_Factory create(
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider) {
    return new NotificationFilterOnBoardingViewModel_Factory(notificationFilterUseCasesProvider);
  }

  // Builds the view model from an already resolved use-cases value, with no provider involved; get
  // goes through this method too.
  public static NotificationFilterOnBoardingViewModel newInstance(
      NotificationFilterUseCases notificationFilterUseCases) {
    return new NotificationFilterOnBoardingViewModel(notificationFilterUseCases);
  }
}
