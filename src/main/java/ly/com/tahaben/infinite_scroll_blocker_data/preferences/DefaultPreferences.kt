/*
 * Keeps the infinite scroll blocker's settings in two stores. The on/off switch, the onboarding
 * flag and the excepted packages use synchronous SharedPreferences reads and apply writes. The
 * messages, the selected message and the countdown seconds are DataStore entries, read as Flows
 * and changed in suspend edits. Every message read or edit goes through messages(), so the first
 * edit starts from the resource defaults and then stores the whole list.
 */
package ly.com.tahaben.infinite_scroll_blocker_data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ly.com.tahaben.core.R
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences
import androidx.datastore.preferences.core.Preferences as StorePreferences

/**
 * The switches and the exceptions live in [sharedPreferences], read at once by the accessibility
 * service; the messages and the countdown live in [dataStore], watched by the settings screen.
 * While the user has not changed the messages, the list is the time-up messages of the resources,
 * read in the current language.
 */
class DefaultPreferences(
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
    private val dataStore: DataStore<StorePreferences>
) : Preferences {

    override fun isInfiniteScrollBlockerEnabled(): Boolean {
        return sharedPreferences.getBoolean(KEY_ENABLED, false)
    }

    override fun setInfiniteScrollBlockerEnabled(isEnabled: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ENABLED, isEnabled).apply()
    }

    override fun savePackageToInfiniteScrollExceptions(packageName: String) {
        // Each change reads the whole set, adds to it and writes it back; adding a package that is
        // already there leaves the set as it was.
        sharedPreferences.edit().putStringSet(KEY_EXCEPTIONS, exceptions() + packageName).apply()
    }

    override fun removePackageFromInfiniteScrollExceptions(packageName: String) {
        sharedPreferences.edit().putStringSet(KEY_EXCEPTIONS, exceptions() - packageName).apply()
    }

    override fun isPackageInInfiniteScrollExceptions(packageName: String): Boolean {
        return packageName in exceptions()
    }

    /** A copy: the set SharedPreferences returns must not be changed. */
    private fun exceptions(): Set<String> {
        // A missing key gives an empty set, so removing a package that was never added writes back
        // an empty set.
        return sharedPreferences.getStringSet(KEY_EXCEPTIONS, null)?.toSet() ?: emptySet()
    }

    override fun getMessages(): Flow<Set<String>> {
        return dataStore.data.map { it.messages() }
    }

    override suspend fun addMessage(msg: String) {
        // Adding to the defaults stores all of them plus msg: with 3 resource messages the stored
        // set has 4. From then on, messages() no longer reads the resource array.
        dataStore.edit { it[MESSAGES] = it.messages() + msg }
    }

    override suspend fun editMessage(oldMsg: String, newMsg: String) {
        dataStore.edit {
            // The old text is removed before the new one is added, so editing a message into a
            // text already in the set merges the two into one entry.
            it[MESSAGES] = it.messages() - oldMsg + newMsg
            // The selection follows the edit, so it keeps pointing at a message that is in the
            // set.
            if (it[SELECTED_MESSAGE] == oldMsg) it[SELECTED_MESSAGE] = newMsg
        }
    }

    override suspend fun deleteMessage(msg: String) {
        dataStore.edit {
            it[MESSAGES] = it.messages() - msg
            // When the selected message is deleted, the selection is cleared, so
            // getSelectedMessage emits null.
            if (it[SELECTED_MESSAGE] == msg) it.remove(SELECTED_MESSAGE)
        }
    }

    override fun getSelectedMessage(): Flow<String?> {
        return dataStore.data.map { it[SELECTED_MESSAGE] }
    }

    override suspend fun setSelectedMessage(msg: String?) {
        dataStore.edit {
            if (msg == null) it.remove(SELECTED_MESSAGE) else it[SELECTED_MESSAGE] = msg
        }
    }

    override suspend fun resetMessages() {
        dataStore.edit {
            // With the key gone, messages() falls back to the resource messages again, read in the
            // current language.
            it.remove(MESSAGES)
            it.remove(SELECTED_MESSAGE)
        }
    }

    override fun getCountDownSeconds(): Flow<Int> {
        // An unset value means DEFAULT_COUNT_DOWN_SECONDS, which is 5.
        return dataStore.data.map { it[COUNT_DOWN_SECONDS] ?: DEFAULT_COUNT_DOWN_SECONDS }
    }

    override suspend fun setCountDownSeconds(seconds: Int) {
        dataStore.edit { it[COUNT_DOWN_SECONDS] = seconds }
    }

    override fun isOnBoardingShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_ON_BOARDING_SHOWN, false)
    }

    override fun setOnBoardingShown(isShown: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_ON_BOARDING_SHOWN, isShown).apply()
    }

    private fun StorePreferences.messages(): Set<String> {
        // Only a missing key falls back to the resources; a stored empty set, such as one left
        // after every message is deleted, stays empty.
        return this[MESSAGES] ?: context.resources.getStringArray(R.array.time_up_messages).toSet()
    }

    companion object {
        /**
         * Values already saved are found by these strings, so changing one leaves the settings
         * saved under the old key unread.
         */
        const val KEY_ENABLED = "isb_enabled"
        const val KEY_EXCEPTIONS = "isb_exceptions"
        const val KEY_ON_BOARDING_SHOWN = "isb_on_boarding_shown"
        const val DEFAULT_COUNT_DOWN_SECONDS = 5
        private val MESSAGES = stringSetPreferencesKey("isb_messages")
        private val SELECTED_MESSAGE = stringPreferencesKey("isb_selected_message")
        private val COUNT_DOWN_SECONDS = intPreferencesKey("isb_count_down_seconds")
    }
}
