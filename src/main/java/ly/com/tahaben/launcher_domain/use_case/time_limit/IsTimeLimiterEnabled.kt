/*
 * Reads the time-limiter-enabled flag from Preference, the value SetTimeLimiterEnabled writes.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.preferences.Preference

class IsTimeLimiterEnabled(
    private val sharedPref: Preference
) {
    operator fun invoke(): Boolean {
        return sharedPref.isTimeLimiterEnabled()
    }
}
