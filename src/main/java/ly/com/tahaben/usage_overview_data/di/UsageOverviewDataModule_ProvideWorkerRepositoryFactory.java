/*
 * Assembles a WorkerRepository from three dependencies: a WorkManager, the usage Preferences and
 * the Application. Each get() fetches all three from their providers and passes them positionally
 * to the module's provideWorkerRepository, whose result is null-checked. The WorkManager and
 * Preferences inputs are the types produced by the WorkManager and Preferences factories in this
 * package.
 */
package ly.com.tahaben.usage_overview_data.di;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_domain.preferences.Preferences;
import ly.com.tahaben.usage_overview_domain.repository.WorkerRepository;

public final class UsageOverviewDataModule_ProvideWorkerRepositoryFactory implements Factory<WorkerRepository> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Application> appProvider;

  private UsageOverviewDataModule_ProvideWorkerRepositoryFactory(
      Provider<WorkManager> workManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<Application> appProvider) {
    this.workManagerProvider = workManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.appProvider = appProvider;
  }

  @Override
  public WorkerRepository get() {
    // Java evaluates arguments left to right, so if the WorkManager provider fails, Preferences
    // and Application are never requested.
    return provideWorkerRepository(workManagerProvider.get(), preferencesProvider.get(), appProvider.get());
  }

  public static UsageOverviewDataModule_ProvideWorkerRepositoryFactory create(
      Provider<WorkManager> workManagerProvider, Provider<Preferences> preferencesProvider,
      Provider<Application> appProvider) {
    return new UsageOverviewDataModule_ProvideWorkerRepositoryFactory(workManagerProvider, preferencesProvider, appProvider);
  }

  public static WorkerRepository provideWorkerRepository(WorkManager workManager,
      Preferences preferences, Application app) {
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideWorkerRepository(workManager, preferences, app));
  }
}
