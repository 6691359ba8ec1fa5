/*
 * Supplies a WorkManager that the module builds from the Application, with one Application fetch
 * and one module call per get().
 */
package ly.com.tahaben.usage_overview_data.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UsageOverviewDataModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Application> appProvider;

  private UsageOverviewDataModule_ProvideWorkManagerFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(appProvider.get());
  }

  public static UsageOverviewDataModule_ProvideWorkManagerFactory create(
      Provider<Application> appProvider) {
    return new UsageOverviewDataModule_ProvideWorkManagerFactory(appProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null return from the module raises an
   * exception instead of reaching the classes that inject it.
   */
  public static WorkManager provideWorkManager(Application app) {
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideWorkManager(app));
  }
}
