/*
 * Supplies the LaunchAttemptsRepository binding. get pulls a LaunchAttemptDao from the stored
 * provider and hands it to the static method, which delegates to LauncherDataModule.INSTANCE.
 */
package ly.com.tahaben.launcher_data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao;
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository;

public final class LauncherDataModule_ProvideLaunchAttemptsRepositoryFactory implements Factory<LaunchAttemptsRepository> {
  private final Provider<LaunchAttemptDao> daoProvider;

  private LauncherDataModule_ProvideLaunchAttemptsRepositoryFactory(
      Provider<LaunchAttemptDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LaunchAttemptsRepository get() {
    // A new DAO lookup happens on every get; this factory caches nothing.
    return provideLaunchAttemptsRepository(daoProvider.get());
  }

  public static LauncherDataModule_ProvideLaunchAttemptsRepositoryFactory create(
      Provider<LaunchAttemptDao> daoProvider) {
    return new LauncherDataModule_ProvideLaunchAttemptsRepositoryFactory(daoProvider);
  }

  public static LaunchAttemptsRepository provideLaunchAttemptsRepository(LaunchAttemptDao dao) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // fails here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(LauncherDataModule.INSTANCE.provideLaunchAttemptsRepository(dao));
  }
}
