package ly.com.tahaben.launcher_domain.use_case.launcher

import ly.com.tahaben.launcher_domain.preferences.Preference

class SetDelayedUnlockEnabled(
    private val sharedPref: Preference
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        sharedPref.setDelayedUnlockEnabled(isEnabled)
    }
}
