/*
 * Supplies the notification filter's NotificationRepository, built by the shared AppModule
 * instance from the FarhanDatabase alone. create stores the single provider, and get() resolves it
 * each time before delegating.
 */
package ly.com.tahaben.farhan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.db.FarhanDatabase;
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository;

public final class AppModule_ProvideNotificationRepositoryFactory implements Factory<NotificationRepository> {
  private final Provider<FarhanDatabase> dbProvider;

  private AppModule_ProvideNotificationRepositoryFactory(Provider<FarhanDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideNotificationRepository(dbProvider.get());
  }

  public static AppModule_ProvideNotificationRepositoryFactory create(
      Provider<FarhanDatabase> dbProvider) {
    return new AppModule_ProvideNotificationRepositoryFactory(dbProvider);
  }

  /**
   * Throws rather than returning when the module yields null, so consumers can rely on a non-null
   * repository.
   */
  public static NotificationRepository provideNotificationRepository(FarhanDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationRepository(db));
  }
}
