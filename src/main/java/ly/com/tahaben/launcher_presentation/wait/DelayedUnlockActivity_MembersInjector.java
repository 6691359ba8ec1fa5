/*
 * Injects the Preference dependency into DelayedUnlockActivity's prefs field. create wraps a
 * Preference provider, and injectMembers fetches one value from it and assigns that value through
 * the static injectPrefs.
 */
package ly.com.tahaben.launcher_presentation.wait;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.preferences.Preference;

public final class DelayedUnlockActivity_MembersInjector implements MembersInjector<DelayedUnlockActivity> {
  private final Provider<Preference> prefsProvider;

  private DelayedUnlockActivity_MembersInjector(Provider<Preference> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(DelayedUnlockActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static MembersInjector<DelayedUnlockActivity> create(
      Provider<Preference> prefsProvider) {
    return new DelayedUnlockActivity_MembersInjector(prefsProvider);
  }

  /**
   * Assigns the field directly rather than through a setter, so prefs must be visible from this
   * package.
   */
  public static void injectPrefs(DelayedUnlockActivity instance, Preference prefs) {
    instance.prefs = prefs;
  }
}
