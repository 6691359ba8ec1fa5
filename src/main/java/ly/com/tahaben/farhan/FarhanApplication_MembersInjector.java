/*
 * Fills FarhanApplication's two injected fields. injectMembers pulls a WorkManager Configuration
 * and an ActiveFeaturesTracker from their providers and assigns them through the static inject
 * methods, which write the fields directly. The fields therefore can't be private, and they stay
 * unset until injectMembers has run.
 */
package ly.com.tahaben.farhan;

import androidx.work.Configuration;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.farhan.service.ActiveFeaturesTracker;

public final class FarhanApplication_MembersInjector implements MembersInjector<FarhanApplication> {
  private final Provider<Configuration> farhanWorkerConfigurationProvider;

  private final Provider<ActiveFeaturesTracker> activeFeaturesTrackerProvider;

  private FarhanApplication_MembersInjector(
      Provider<Configuration> farhanWorkerConfigurationProvider,
      Provider<ActiveFeaturesTracker> activeFeaturesTrackerProvider) {
    this.farhanWorkerConfigurationProvider = farhanWorkerConfigurationProvider;
    this.activeFeaturesTrackerProvider = activeFeaturesTrackerProvider;
  }

  /**
   * The Configuration is fetched and set before the tracker. Each call asks both providers again,
   * so a repeated injection may replace the fields with new objects.
   */
  @Override
  public void injectMembers(FarhanApplication instance) {
    injectFarhanWorkerConfiguration(instance, farhanWorkerConfigurationProvider.get());
    injectActiveFeaturesTracker(instance, activeFeaturesTrackerProvider.get());
  }

  public static MembersInjector<FarhanApplication> create(
      Provider<Configuration> farhanWorkerConfigurationProvider,
      Provider<ActiveFeaturesTracker> activeFeaturesTrackerProvider) {
    return new FarhanApplication_MembersInjector(farhanWorkerConfigurationProvider, activeFeaturesTrackerProvider);
  }

  public static void injectFarhanWorkerConfiguration(FarhanApplication instance,
      Configuration farhanWorkerConfiguration) {
    instance.farhanWorkerConfiguration = farhanWorkerConfiguration;
  }

  public static void injectActiveFeaturesTracker(FarhanApplication instance,
      ActiveFeaturesTracker activeFeaturesTracker) {
    instance.activeFeaturesTracker = activeFeaturesTracker;
  }
}
