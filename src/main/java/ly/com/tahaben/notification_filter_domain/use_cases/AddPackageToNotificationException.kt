/*
 * Adds a package to the stored exceptions so its notifications pass the filter, as a direct
 * Preferences call.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.preferences.Preferences

class AddPackageToNotificationException(
    private val preferences: Preferences
) {
    operator fun invoke(packageName: String) {
        preferences.addPackageToExceptions(packageName)
    }
}
