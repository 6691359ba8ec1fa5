/*
 * Builds ActiveFeaturesTracker objects from seven dependencies: shared preferences, a preferences
 * DataStore, notification filter, infinite scroll and grayscale use cases, launcher preferences
 * and a running services notifier. create stores the seven providers. Each get call resolves every
 * provider once and passes the values, in constructor order, to newInstance, which calls the
 * constructor. newInstance can also be called directly when the dependencies are already at hand.
 */
package ly.com.tahaben.farhan.service;

import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ly.com.tahaben.core.service.RunningServicesNotifier;
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;
import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;

public final class ActiveFeaturesTracker_Factory implements Factory<ActiveFeaturesTracker> {
  /**
   * Providers stay unresolved until get runs, so creating this factory does not construct any
   * dependency.
   */
  private final Provider<SharedPreferences> sharedPrefProvider;

  /**
   * An androidx DataStore of Preferences, a different type from the launcher Preference held
   * further down.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  private final Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider;

  private final Provider<GrayscaleUseCases> grayscaleUseCasesProvider;

  private final Provider<Preference> launcherPreferencesProvider;

  private final Provider<RunningServicesNotifier> runningServicesNotifierProvider;

  private ActiveFeaturesTracker_Factory(Provider<SharedPreferences> sharedPrefProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider,
      Provider<Preference> launcherPreferencesProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
    this.infiniteScrollUseCasesProvider = infiniteScrollUseCasesProvider;
    this.grayscaleUseCasesProvider = grayscaleUseCasesProvider;
    this.launcherPreferencesProvider = launcherPreferencesProvider;
    this.runningServicesNotifierProvider = runningServicesNotifierProvider;
  }

  /**
   * Each call builds a new ActiveFeaturesTracker, because newInstance always uses new; reusing one
   * instance would have to come from whatever wraps this factory.
   */
  @Override
  public ActiveFeaturesTracker get() {
    // Java evaluates the arguments left to right, so sharedPrefProvider is resolved first, and a
    // provider that throws stops every later provider from being queried.
    return newInstance(sharedPrefProvider.get(), dataStoreProvider.get(), notificationFilterUseCasesProvider.get(), infiniteScrollUseCasesProvider.get(), grayscaleUseCasesProvider.get(), launcherPreferencesProvider.get(), runningServicesNotifierProvider.get());
  }

  public static ActiveFeaturesTracker_Factory create(Provider<SharedPreferences> sharedPrefProvider,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider,
      Provider<Preference> launcherPreferencesProvider,
      Provider<RunningServicesNotifier> runningServicesNotifierProvider) {
    return new ActiveFeaturesTracker_Factory(sharedPrefProvider, dataStoreProvider, notificationFilterUseCasesProvider, infiniteScrollUseCasesProvider, grayscaleUseCasesProvider, launcherPreferencesProvider, runningServicesNotifierProvider);
  }

  /**
   * Parameter order mirrors the ActiveFeaturesTracker constructor; the values are passed on
   * unchanged, with no null checks.
   */
  public static ActiveFeaturesTracker newInstance(SharedPreferences sharedPref,
      DataStore<Preferences> dataStore,
      NotificationFilterUseCases notificationFilterUseCases,
      InfiniteScrollUseCases infiniteScrollUseCases, GrayscaleUseCases grayscaleUseCases,
      Preference launcherPreferences, RunningServicesNotifier runningServicesNotifier) {
    return new ActiveFeaturesTracker(sharedPref, dataStore, notificationFilterUseCases, infiniteScrollUseCases, grayscaleUseCases, launcherPreferences, runningServicesNotifier);
  }
}
