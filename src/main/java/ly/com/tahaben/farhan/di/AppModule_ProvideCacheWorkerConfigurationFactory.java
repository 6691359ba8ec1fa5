/*
 * Produces a WorkManager Configuration from a DefaultWorkerFactory by delegating to the shared
 * AppModule instance. The factory depends on one provider only, which get() resolves on every call
 * before the module builds the Configuration.
 */
package ly.com.tahaben.farhan.di;

import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.work_manager.DefaultWorkerFactory;

public final class AppModule_ProvideCacheWorkerConfigurationFactory implements Factory<Configuration> {
  private final Provider<DefaultWorkerFactory> defaultWorkerFactoryProvider;

  private AppModule_ProvideCacheWorkerConfigurationFactory(
      Provider<DefaultWorkerFactory> defaultWorkerFactoryProvider) {
    this.defaultWorkerFactoryProvider = defaultWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideCacheWorkerConfiguration(defaultWorkerFactoryProvider.get());
  }

  public static AppModule_ProvideCacheWorkerConfigurationFactory create(
      Provider<DefaultWorkerFactory> defaultWorkerFactoryProvider) {
    return new AppModule_ProvideCacheWorkerConfigurationFactory(defaultWorkerFactoryProvider);
  }

  /**
   * Static so that a caller already holding a DefaultWorkerFactory can skip the provider; a null
   * Configuration from the module ends in a NullPointerException rather than being returned.
   */
  public static Configuration provideCacheWorkerConfiguration(
      DefaultWorkerFactory defaultWorkerFactory) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCacheWorkerConfiguration(defaultWorkerFactory));
  }
}
