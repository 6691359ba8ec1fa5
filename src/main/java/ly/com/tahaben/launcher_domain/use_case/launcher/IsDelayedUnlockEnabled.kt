package ly.com.tahaben.launcher_domain.use_case.launcher

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.launcher_domain.preferences.Preference

class IsDelayedUnlockEnabled(
    private val sharedPref: Preference
) {
    /**
     * True only while delayed unlock is on and the main switch is not off.
     */
    operator fun invoke(): Flow<Boolean> {
        return sharedPref.isDelayedUnlockEnabled()
    }
}
