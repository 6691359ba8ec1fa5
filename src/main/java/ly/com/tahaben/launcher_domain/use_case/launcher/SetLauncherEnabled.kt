/*
 * Stores the launcher-enabled flag by passing the given value straight to Preference.
 */
package ly.com.tahaben.launcher_domain.use_case.launcher

import ly.com.tahaben.launcher_domain.preferences.Preference

class SetLauncherEnabled(
    private val sharedPref: Preference
) {
    operator fun invoke(isEnabled: Boolean) {
        sharedPref.setLauncherEnabled(isEnabled)
    }
}
