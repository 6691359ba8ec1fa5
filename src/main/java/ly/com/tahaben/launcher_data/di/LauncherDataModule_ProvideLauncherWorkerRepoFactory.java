/*
 * Supplies the WorkerRepository binding by taking a WorkManager from its provider on each get and
 * passing it to LauncherDataModule.INSTANCE.provideLauncherWorkerRepo.
 */
package ly.com.tahaben.launcher_data.di;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.repository.WorkerRepository;

public final class LauncherDataModule_ProvideLauncherWorkerRepoFactory implements Factory<WorkerRepository> {
  /**
   * Queried once per get call; the factory holds no WorkManager itself.
   */
  private final Provider<WorkManager> workManagerProvider;

  private LauncherDataModule_ProvideLauncherWorkerRepoFactory(
      Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkerRepository get() {
    return provideLauncherWorkerRepo(workManagerProvider.get());
  }

  public static LauncherDataModule_ProvideLauncherWorkerRepoFactory create(
      Provider<WorkManager> workManagerProvider) {
    return new LauncherDataModule_ProvideLauncherWorkerRepoFactory(workManagerProvider);
  }

  public static WorkerRepository provideLauncherWorkerRepo(WorkManager workManager) {
    // Wrapped in checkNotNullFromProvides, so a null repository from the module method throws
    // instead of being handed to the dependent class.
    return Preconditions.checkNotNullFromProvides(LauncherDataModule.INSTANCE.provideLauncherWorkerRepo(workManager));
  }
}
