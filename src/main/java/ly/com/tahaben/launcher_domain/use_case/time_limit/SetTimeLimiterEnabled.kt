/*
 * Writes the time-limiter-enabled flag to Preference; it does not itself start or stop the
 * time-limit service.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.preferences.Preference

class SetTimeLimiterEnabled(
    private val sharedPref: Preference
) {
    operator fun invoke(isEnabled: Boolean) {
        sharedPref.setTimeLimiterEnabled(isEnabled)
    }
}
