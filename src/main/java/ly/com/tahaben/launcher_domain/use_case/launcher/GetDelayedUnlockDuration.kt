package ly.com.tahaben.launcher_domain.use_case.launcher

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.launcher_domain.preferences.Preference

class GetDelayedUnlockDuration(
    private val sharedPref: Preference
) {
    /**
     * The delay after unlocking, in seconds.
     */
    operator fun invoke(): Flow<Int> {
        return sharedPref.getDelayedUnlockDuration()
    }
}
