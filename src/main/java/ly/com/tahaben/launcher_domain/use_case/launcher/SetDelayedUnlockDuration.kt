package ly.com.tahaben.launcher_domain.use_case.launcher

import ly.com.tahaben.launcher_domain.preferences.Preference

class SetDelayedUnlockDuration(
    private val sharedPref: Preference
) {
    /**
     * Stores the delay after unlocking, in seconds.
     */
    suspend operator fun invoke(seconds: Int) {
        sharedPref.setDelayedUnlockDuration(seconds)
    }
}
