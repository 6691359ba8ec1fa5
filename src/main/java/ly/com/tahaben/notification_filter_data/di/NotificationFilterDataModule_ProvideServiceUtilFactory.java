/*
 * Supplies the notification filter's ServiceUtil by giving an Android Context and the filter's
 * Preferences to the module's provideServiceUtil method. get resolves both providers on every
 * call. The static provideServiceUtil serves callers that already hold the values. Instances come
 * only from create.
 */
package ly.com.tahaben.notification_filter_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.notification_filter_domain.preferences.Preferences;
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil;

public final class NotificationFilterDataModule_ProvideServiceUtilFactory implements Factory<ServiceUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private NotificationFilterDataModule_ProvideServiceUtilFactory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ServiceUtil get() {
    // The Context is resolved before the Preferences; neither is kept between calls.
    return provideServiceUtil(contextProvider.get(), preferencesProvider.get());
  }

  public static NotificationFilterDataModule_ProvideServiceUtilFactory create(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new NotificationFilterDataModule_ProvideServiceUtilFactory(contextProvider, preferencesProvider);
  }

  public static ServiceUtil provideServiceUtil(Context context, Preferences preferences) {
    // Throws if the module returns null, so a ServiceUtil obtained through this factory is never
    // null.
    return Preconditions.checkNotNullFromProvides(NotificationFilterDataModule.INSTANCE.provideServiceUtil(context, preferences));
  }
}
