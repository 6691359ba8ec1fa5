/*
 * Fills the launcherPref field of a LauncherActivity with a Preference taken from a provider.
 * injectMembers resolves the provider and then delegates to the static injectLauncherPref. Code
 * that already holds a Preference can call injectLauncherPref directly.
 */
package ly.com.tahaben.launcher_presentation.launcher;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ly.com.tahaben.launcher_domain.preferences.Preference;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<Preference> launcherPrefProvider;

  private LauncherActivity_MembersInjector(Provider<Preference> launcherPrefProvider) {
    this.launcherPrefProvider = launcherPrefProvider;
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    injectLauncherPref(instance, launcherPrefProvider.get());
  }

  public static MembersInjector<LauncherActivity> create(Provider<Preference> launcherPrefProvider) {
    return new LauncherActivity_MembersInjector(launcherPrefProvider);
  }

  public static void injectLauncherPref(LauncherActivity instance, Preference launcherPref) {
    // Writes the field directly, so launcherPref must stay visible from this package rather than
    // private.
    instance.launcherPref = launcherPref;
  }
}
