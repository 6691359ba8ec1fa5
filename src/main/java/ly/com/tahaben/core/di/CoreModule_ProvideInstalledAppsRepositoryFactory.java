/*
 * Supplies the InstalledAppsRepository binding for Dagger. get pulls a Context from the stored
 * provider and passes it to CoreModule.INSTANCE.provideInstalledAppsRepository through the static
 * provide method. The class keeps no instance, so each get asks the provider and the module again.
 */
package ly.com.tahaben.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core.data.repository.InstalledAppsRepository;

public final class CoreModule_ProvideInstalledAppsRepositoryFactory implements Factory<InstalledAppsRepository> {
  private final Provider<Context> contextProvider;

  private CoreModule_ProvideInstalledAppsRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstalledAppsRepository get() {
    return provideInstalledAppsRepository(contextProvider.get());
  }

  public static CoreModule_ProvideInstalledAppsRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideInstalledAppsRepositoryFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null repository fails
   * here instead of reaching an injection site.
   */
  public static InstalledAppsRepository provideInstalledAppsRepository(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideInstalledAppsRepository(context));
  }
}
