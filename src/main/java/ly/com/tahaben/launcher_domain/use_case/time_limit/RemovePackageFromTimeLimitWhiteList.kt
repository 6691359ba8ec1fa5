/*
 * Removes a package name from Preference's time-limit packages; it does not delete that package's
 * TimeLimit, which RemoveTimeLimitFromDb handles.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.preferences.Preference

class RemovePackageFromTimeLimitWhiteList(private val sharedPref: Preference) {
    operator fun invoke(packageName: String) {
        sharedPref.removePackageFromTimeLimitPackages(packageName)
    }
}
