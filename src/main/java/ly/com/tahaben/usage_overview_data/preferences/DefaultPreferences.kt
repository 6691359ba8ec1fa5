/*
 * Stores the usage caching switch as a single boolean in the SharedPreferences it is given.
 */
package ly.com.tahaben.usage_overview_data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import ly.com.tahaben.usage_overview_domain.preferences.Preferences

class DefaultPreferences(
    private val sharedPref: SharedPreferences
) : Preferences {

    /**
     * Off until the user turns caching on in the usage settings.
     */
    override fun isCachingEnabled(): Boolean {
        return sharedPref.getBoolean(KEY_USAGE_CACHING_ENABLED, false)
    }

    override fun setCachingEnabled(isEnabled: Boolean) {
        // The KTX edit block applies the change without waiting for the disk write, while later
        // reads see the new value at once.
        sharedPref.edit { putBoolean(KEY_USAGE_CACHING_ENABLED, isEnabled) }
    }

    companion object {
        const val KEY_USAGE_CACHING_ENABLED = "usage_caching_enabled"
    }
}
