/*
 * Supplies LauncherUseCases to Dagger. On each get() call it pulls an
 * AvailableActivitiesRepository, a Context and a Preference from three providers. It passes them,
 * in that order, to LauncherDomainModule.INSTANCE.provideLauncherUseCases. The result is checked
 * for null before it is returned.
 */
package ly.com.tahaben.launcher_domain.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository;
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases;

public final class LauncherDomainModule_ProvideLauncherUseCasesFactory implements Factory<LauncherUseCases> {
  private final Provider<AvailableActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Preference> sharedPrefProvider;

  private LauncherDomainModule_ProvideLauncherUseCasesFactory(
      Provider<AvailableActivitiesRepository> activitiesRepositoryProvider,
      Provider<Context> contextProvider, Provider<Preference> sharedPrefProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public LauncherUseCases get() {
    // Each call resolves all three providers again and builds a new LauncherUseCases. Any reuse of
    // values depends on how the providers themselves scope them.
    return provideLauncherUseCases(activitiesRepositoryProvider.get(), contextProvider.get(), sharedPrefProvider.get());
  }

  public static LauncherDomainModule_ProvideLauncherUseCasesFactory create(
      Provider<AvailableActivitiesRepository> activitiesRepositoryProvider,
      Provider<Context> contextProvider, Provider<Preference> sharedPrefProvider) {
    return new LauncherDomainModule_ProvideLauncherUseCasesFactory(activitiesRepositoryProvider, contextProvider, sharedPrefProvider);
  }

  public static LauncherUseCases provideLauncherUseCases(
      AvailableActivitiesRepository activitiesRepository, Context context,
      Preference sharedPref) {
    // checkNotNullFromProvides throws if the module method returns null, so no consumer of
    // LauncherUseCases ever receives a null from this factory.
    return Preconditions.checkNotNullFromProvides(LauncherDomainModule.INSTANCE.provideLauncherUseCases(activitiesRepository, context, sharedPref));
  }
}
