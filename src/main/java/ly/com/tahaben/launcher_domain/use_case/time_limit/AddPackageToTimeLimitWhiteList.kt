/*
 * Passes a package name to Preference.addPackageToTimeLimitPackages, adding no validation or
 * duplicate check of its own.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.preferences.Preference

class AddPackageToTimeLimitWhiteList(private val sharedPref: Preference) {
    operator fun invoke(packageName: String) {
        sharedPref.addPackageToTimeLimitPackages(packageName)
    }
}
