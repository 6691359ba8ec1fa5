package ly.com.tahaben.launcher_domain.use_case.launcher

import ly.com.tahaben.launcher_domain.preferences.Preference

/**
 * Reads the stored flag, not whether the launcher activity itself is enabled.
 */
class IsLauncherEnabled(
    private val sharedPref: Preference
) {
    /**
     * The flag stored by [SetLauncherEnabled], read on every call.
     */
    operator fun invoke(): Boolean {
        return sharedPref.isLauncherEnabled()
    }
}
