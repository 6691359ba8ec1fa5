package ly.com.tahaben.notification_filter_data.preferences

import android.content.SharedPreferences
import ly.com.tahaben.notification_filter_domain.preferences.Preferences

/**
 * Kept in SharedPreferences so that the notification listener can read the state and the
 * exceptions synchronously for every notification it receives.
 */
class DefaultPreferences(
    private val sharedPref: SharedPreferences
) : Preferences {

    override fun isServiceEnabled(): Boolean {
        // Off until it has been set.
        return sharedPref.getBoolean(KEY_NOTIFICATION_SERVICE_STATE, false)
    }

    override fun setServiceState(isEnabled: Boolean) {
        sharedPref.edit().putBoolean(KEY_NOTIFICATION_SERVICE_STATE, isEnabled).apply()
    }

    override fun isPackageInExceptions(packageName: String): Boolean {
        // An unset key reads as an empty set, so at first no package is an exception.
        return getExceptions().contains(packageName)
    }

    /**
     * Adding a package already present writes the same set again.
     */
    override fun addPackageToExceptions(packageName: String) {
        // The set returned by getStringSet must not be changed in place, so a copy is written.
        sharedPref.edit().putStringSet(KEY_NOTIFICATION_EXCEPTIONS, getExceptions() + packageName).apply()
    }

    override fun removePackageFromExceptions(packageName: String) {
        // Removing a package that is not present writes the set unchanged.
        sharedPref.edit().putStringSet(KEY_NOTIFICATION_EXCEPTIONS, getExceptions() - packageName).apply()
    }

    override fun loadShouldShowOnBoarding(): Boolean {
        // Defaults to true, so onboarding shows until false is saved.
        return sharedPref.getBoolean(KEY_NOTIFICATION_SHOULD_SHOW_ON_BOARDING, true)
    }

    override fun saveShouldShowOnBoarding(shouldShow: Boolean) {
        sharedPref.edit().putBoolean(KEY_NOTIFICATION_SHOULD_SHOW_ON_BOARDING, shouldShow).apply()
    }

    private fun getExceptions(): Set<String> {
        return sharedPref.getStringSet(KEY_NOTIFICATION_EXCEPTIONS, null).orEmpty()
    }

    companion object {
        const val KEY_NOTIFICATION_SERVICE_STATE = "notification_service_state"
        const val KEY_NOTIFICATION_EXCEPTIONS = "notification_exceptions"
        const val KEY_NOTIFICATION_SHOULD_SHOW_ON_BOARDING = "notification_should_show_on_boarding"
    }
}
