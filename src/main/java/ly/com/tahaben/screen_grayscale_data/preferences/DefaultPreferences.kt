/*
 * Stores the grayscale feature's settings in two places. The on/off switch, the onboarding flag
 * and the whitelist go to SharedPreferences through apply(), which writes to disk in the
 * background while later reads see the new value at once. The state chosen for each app goes to a
 * DataStore, one string key per package, read and written through suspending calls. Each whitelist
 * method reads the whole set, adds or removes one name and writes the whole set back.
 */
package ly.com.tahaben.screen_grayscale_data.preferences

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences
import androidx.datastore.preferences.core.Preferences as StorePreferences

/**
 * The switches and the whitelist live in [sharedPreferences]; the state chosen for each app lives in
 * [dataStore], one key per package holding the state's name.
 */
class DefaultPreferences(
    private val sharedPreferences: SharedPreferences,
    private val dataStore: DataStore<StorePreferences>
) : Preferences {

    override fun isGrayscaleEnabled(): Boolean {
        // False until setGrayscaleEnabled has stored a value.
        return sharedPreferences.getBoolean(KEY_ENABLED, false)
    }

    override fun setGrayscaleEnabled(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ENABLED, isEnabled).apply()
    }

    override fun savePackageToGrayscaleWhiteList(packageName: String) {
        // Adding a name already in the set writes back an unchanged set.
        sharedPreferences.edit().putStringSet(KEY_WHITE_LIST, whiteList() + packageName).apply()
    }

    override fun isPackageInGrayscaleWhiteList(packageName: String): Boolean {
        return packageName in whiteList()
    }

    override fun removePackageFromGrayscaleWhiteList(packageName: String) {
        // Removing a name that is not in the set writes back an unchanged set.
        sharedPreferences.edit().putStringSet(KEY_WHITE_LIST, whiteList() - packageName).apply()
    }

    /** A copy: the set SharedPreferences returns must not be changed. */
    private fun whiteList(): Set<String> {
        // Null when the list was never written, which gives an empty set.
        return sharedPreferences.getStringSet(KEY_WHITE_LIST, null)?.toSet() ?: emptySet()
    }

    override suspend fun getGrayscaleAppState(packageName: String): GrayscaleAppState {
        // Takes one snapshot of the DataStore, suspending until its first value arrives; a key
        // never written gives null.
        val name = dataStore.data.first()[appStateKey(packageName)]
        // Matched by name, for example "GRAYSCALE" gives GRAYSCALE, while null or a name with no
        // matching constant gives LEAVE_AS_IS.
        return GrayscaleAppState.entries.firstOrNull { it.name == name } ?: GrayscaleAppState.LEAVE_AS_IS
    }

    override suspend fun setGrayscaleAppState(packageName: String, state: GrayscaleAppState) {
        // The constant's name is stored, so renaming a constant makes values saved under its old
        // name read as LEAVE_AS_IS.
        dataStore.edit { it[appStateKey(packageName)] = state.name }
    }

    override fun isOnBoardingShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_ON_BOARDING_SHOWN, false)
    }

    override fun setOnBoardingShown(isShown: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ON_BOARDING_SHOWN, isShown).apply()
    }

    /**
     * For the package com.example.app this gives the key "grayscale_app_state_com.example.app".
     */
    private fun appStateKey(packageName: String) = stringPreferencesKey("$KEY_APP_STATE_PREFIX$packageName")

    /**
     * Changing any of these keys makes values already saved unreadable, and the feature falls back
     * to the defaults above.
     */
    companion object {
        const val KEY_ENABLED = "grayscale_enabled"
        const val KEY_WHITE_LIST = "grayscale_white_list"
        const val KEY_ON_BOARDING_SHOWN = "grayscale_on_boarding_shown"
        const val KEY_APP_STATE_PREFIX = "grayscale_app_state_"
    }
}
