/*
 * Puts a package name on the blocker's exception list by passing it straight to Preferences, with
 * no checks.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences

class AddPackageToInfiniteScrollExceptions(
    private val sharedPref: Preferences
) {
    operator fun invoke(packageName: String) {
        sharedPref.savePackageToInfiniteScrollExceptions(packageName)
    }
}
