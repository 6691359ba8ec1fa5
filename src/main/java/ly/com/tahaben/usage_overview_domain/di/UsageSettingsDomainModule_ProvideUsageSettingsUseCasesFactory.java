/*
 * Yields UsageSettingsUseCases from a WorkerRepository and the usage Preferences. Every get()
 * resolves both providers and hands them to UsageSettingsDomainModule's provider method, and the
 * result is checked for null. The worker repository factory and the ViewModel factory request the
 * same Preferences type, so a single Preferences binding serves all three.
 */
package ly.com.tahaben.usage_overview_domain.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.usage_overview_domain.preferences.Preferences;
import ly.com.tahaben.usage_overview_domain.repository.WorkerRepository;
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases;

public final class UsageSettingsDomainModule_ProvideUsageSettingsUseCasesFactory implements Factory<UsageSettingsUseCases> {
  private final Provider<WorkerRepository> workerRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private UsageSettingsDomainModule_ProvideUsageSettingsUseCasesFactory(
      Provider<WorkerRepository> workerRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.workerRepositoryProvider = workerRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UsageSettingsUseCases get() {
    return provideUsageSettingsUseCases(workerRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * create() only stores the providers and resolves nothing until get() runs, so building the
   * factory does not touch the repository or the preferences.
   */
  public static UsageSettingsDomainModule_ProvideUsageSettingsUseCasesFactory create(
      Provider<WorkerRepository> workerRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new UsageSettingsDomainModule_ProvideUsageSettingsUseCasesFactory(workerRepositoryProvider, preferencesProvider);
  }

  public static UsageSettingsUseCases provideUsageSettingsUseCases(
      WorkerRepository workerRepository, Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(UsageSettingsDomainModule.INSTANCE.provideUsageSettingsUseCases(workerRepository, preferences));
  }
}
