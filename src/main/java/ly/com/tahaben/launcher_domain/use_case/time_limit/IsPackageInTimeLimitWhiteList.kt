/*
 * Answers whether a package name is among Preference's time-limit packages, the store that
 * AddPackageToTimeLimitWhiteList and RemovePackageFromTimeLimitWhiteList change.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.preferences.Preference

class IsPackageInTimeLimitWhiteList(private val sharedPref: Preference) {
    operator fun invoke(packageName: String): Boolean {
        return sharedPref.isPackageInTimeLimitPackages(packageName)
    }
}
