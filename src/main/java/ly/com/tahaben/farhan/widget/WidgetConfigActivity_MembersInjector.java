/*
 * Sets the workManager field of a WidgetConfigActivity from a stored WorkManager provider: create
 * wraps the provider, and each injectMembers call fetches one WorkManager and assigns it through
 * injectWorkManager.
 */
package ly.com.tahaben.farhan.widget;

import androidx.work.WorkManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WidgetConfigActivity_MembersInjector implements MembersInjector<WidgetConfigActivity> {
  private final Provider<WorkManager> workManagerProvider;

  private WidgetConfigActivity_MembersInjector(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public void injectMembers(WidgetConfigActivity instance) {
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static MembersInjector<WidgetConfigActivity> create(
      Provider<WorkManager> workManagerProvider) {
    return new WidgetConfigActivity_MembersInjector(workManagerProvider);
  }

  /**
   * Assigns the field directly, so it must be reachable from this package.
   */
  public static void injectWorkManager(WidgetConfigActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }
}
