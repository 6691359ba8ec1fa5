/*
 * Builds a WorkManager Configuration around a UsageWorkerFactory for the Dagger graph. get() pulls
 * the worker factory from its provider and passes it to the static provide method, which delegates
 * to the module's INSTANCE and rejects a null result.
 */
package ly.com.tahaben.usage_overview_data.di;

import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ly.com.tahaben.usage_overview_data.local.UsageWorkerFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageOverviewDataModule_ProvideCacheWorkerConfigurationFactory implements Factory<Configuration> {
  // Read on every get() call, and no Configuration is kept here, so each call asks the module to
  // build a new one.
  private final Provider<UsageWorkerFactory> usageWorkerFactoryProvider;

  public UsageOverviewDataModule_ProvideCacheWorkerConfigurationFactory(
      Provider<UsageWorkerFactory> usageWorkerFactoryProvider) {
    this.usageWorkerFactoryProvider = usageWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideCacheWorkerConfiguration(usageWorkerFactoryProvider.get());
  }

  public static UsageOverviewDataModule_ProvideCacheWorkerConfigurationFactory create(
      Provider<UsageWorkerFactory> usageWorkerFactoryProvider) {
    return new UsageOverviewDataModule_ProvideCacheWorkerConfigurationFactory(usageWorkerFactoryProvider);
  }

  public static Configuration provideCacheWorkerConfiguration(
      UsageWorkerFactory usageWorkerFactory) {
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideCacheWorkerConfiguration(usageWorkerFactory));
  }
}
