/*
 * Fills six dependency fields of a MainActivity from six providers held since construction. create
 * builds the injector; injectMembers asks each provider for one value per call and hands it to a
 * matching static setter, which assigns the field directly. The setters can also be called alone
 * to set a single field when a value is already at hand.
 */
package ly.com.tahaben.farhan;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.domain.preferences.Preferences;
import ly.com.tahaben.farhan.db.DatabaseCombineHelper;
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases;
import ly.com.tahaben.launcher_domain.preferences.Preference;
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases;
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases;

/**
 * Keeps no state besides the providers, so one injector can fill any number of MainActivity
 * instances and asks the providers again for each one.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GrayscaleUseCases> grayscaleUseCasesProvider;

  private final Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider;

  private final Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider;

  /**
   * Yields the ly.com.tahaben.domain Preferences, while launcherPrefProvider yields the
   * launcher_domain Preference; because the setters are typed, mixing the two up is a compile
   * error.
   */
  private final Provider<Preferences> onBoardingPrefProvider;

  private final Provider<Preference> launcherPrefProvider;

  private final Provider<DatabaseCombineHelper> databaseCombineHelperProvider;

  /**
   * Private so that instances come only from create; all six parameter types differ, so a swapped
   * argument fails to compile rather than wiring the wrong dependency.
   */
  private MainActivity_MembersInjector(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider,
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> onBoardingPrefProvider,
      Provider<Preference> launcherPrefProvider,
      Provider<DatabaseCombineHelper> databaseCombineHelperProvider) {
    this.grayscaleUseCasesProvider = grayscaleUseCasesProvider;
    this.infiniteScrollUseCasesProvider = infiniteScrollUseCasesProvider;
    this.notificationFilterUseCasesProvider = notificationFilterUseCasesProvider;
    this.onBoardingPrefProvider = onBoardingPrefProvider;
    this.launcherPrefProvider = launcherPrefProvider;
    this.databaseCombineHelperProvider = databaseCombineHelperProvider;
  }

  /**
   * Fields are set in a fixed order, with each get() just before its setter. If a provider throws,
   * earlier fields stay set and later ones stay untouched; a failure in launcherPrefProvider, for
   * example, leaves the first four filled and databaseCombineHelper unset. No null check is made
   * here.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectGrayscaleUseCases(instance, grayscaleUseCasesProvider.get());
    injectInfiniteScrollUseCases(instance, infiniteScrollUseCasesProvider.get());
    injectNotificationFilterUseCases(instance, notificationFilterUseCasesProvider.get());
    injectOnBoardingPref(instance, onBoardingPrefProvider.get());
    injectLauncherPref(instance, launcherPrefProvider.get());
    injectDatabaseCombineHelper(instance, databaseCombineHelperProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<GrayscaleUseCases> grayscaleUseCasesProvider,
      Provider<InfiniteScrollUseCases> infiniteScrollUseCasesProvider,
      Provider<NotificationFilterUseCases> notificationFilterUseCasesProvider,
      Provider<Preferences> onBoardingPrefProvider,
      Provider<Preference> launcherPrefProvider,
      Provider<DatabaseCombineHelper> databaseCombineHelperProvider) {
    return new MainActivity_MembersInjector(grayscaleUseCasesProvider, infiniteScrollUseCasesProvider, notificationFilterUseCasesProvider, onBoardingPrefProvider, launcherPrefProvider, databaseCombineHelperProvider);
  }

  /**
   * Assigns the field directly, so MainActivity must keep each injected field reachable from this
   * package; making one private breaks its setter.
   */
  public static void injectGrayscaleUseCases(MainActivity instance,
      GrayscaleUseCases grayscaleUseCases) {
    instance.grayscaleUseCases = grayscaleUseCases;
  }

  public static void injectInfiniteScrollUseCases(MainActivity instance,
      InfiniteScrollUseCases infiniteScrollUseCases) {
    instance.infiniteScrollUseCases = infiniteScrollUseCases;
  }

  public static void injectNotificationFilterUseCases(MainActivity instance,
      NotificationFilterUseCases notificationFilterUseCases) {
    instance.notificationFilterUseCases = notificationFilterUseCases;
  }

  public static void injectOnBoardingPref(MainActivity instance, Preferences onBoardingPref) {
    instance.onBoardingPref = onBoardingPref;
  }

  public static void injectLauncherPref(MainActivity instance, Preference launcherPref) {
    instance.launcherPref = launcherPref;
  }

  public static void injectDatabaseCombineHelper(MainActivity instance,
      DatabaseCombineHelper databaseCombineHelper) {
    instance.databaseCombineHelper = databaseCombineHelper;
  }
}
