/*
 * Provides the UsageDatabase from the Application. get() reads the Application from its provider
 * and forwards it to provideUsageDB, which delegates to the module's INSTANCE.
 */
package ly.com.tahaben.usage_overview_data.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ly.com.tahaben.usage_overview_data.local.UsageDatabase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsageOverviewDataModule_ProvideUsageDBFactory implements Factory<UsageDatabase> {
  private final Provider<Application> appProvider;

  public UsageOverviewDataModule_ProvideUsageDBFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public UsageDatabase get() {
    return provideUsageDB(appProvider.get());
  }

  public static UsageOverviewDataModule_ProvideUsageDBFactory create(
      Provider<Application> appProvider) {
    return new UsageOverviewDataModule_ProvideUsageDBFactory(appProvider);
  }

  public static UsageDatabase provideUsageDB(Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get a null database from here.
    return Preconditions.checkNotNullFromProvides(UsageOverviewDataModule.INSTANCE.provideUsageDB(app));
  }
}
