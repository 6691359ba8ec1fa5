package ly.com.tahaben.launcher_data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import ly.com.tahaben.core.R
import ly.com.tahaben.launcher_domain.preferences.Preference

/**
 * The launcher and time limiter switches and the time-limited packages live in [sharedPref], whose
 * getters answer synchronously. Delayed launch and delayed unlock live in [dataStore] and are read
 * as flows (the *Flow classes beside this one).
 */
class DefaultPreferences(
    private val sharedPref: SharedPreferences,
    private val dataStore: DataStore<Preferences>,
    private val context: Context
) : Preference {

    /**
     * Mindful launch is the delayed launch: on, the launch of an app waits for a delay.
     */
    internal val keyMindfulLaunchEnabled = booleanPreferencesKey(KEY_MINDFUL_LAUNCH_ENABLED)
    /**
     * The delay in seconds, as passed to setDelayedLaunchDuration.
     */
    internal val delayedLaunchDurationKey = intPreferencesKey(KEY_DELAYED_LAUNCH_DURATION)

    /**
     * Packages launched at once, without the delay.
     */
    internal val keyPackageInMLWhiteList = stringSetPreferencesKey(KEY_PACKAGES_IN_ML_WHITE_LIST)
    /**
     * The messages to choose from. Being a set, duplicate messages collapse into one.
     */
    internal val delayedMessageKey = stringSetPreferencesKey(KEY_DELAYED_MESSAGES)
    /**
     * The one message picked from that set.
     */
    internal val selectedDelayedMessageKey = stringPreferencesKey(KEY_SELECTED_DELAYED_MESSAGE)
    internal val delayedUnlockEnabledKey = booleanPreferencesKey(KEY_DELAYED_UNLOCK_ENABLED)
    /**
     * The delay in seconds before unlock.
     */
    internal val delayedUnlockDurationKey = intPreferencesKey(KEY_DELAYED_UNLOCK_DURATION)

    /**
     * The app-wide switch; while it is unset the app counts as running.
     */
    internal val mainSwitchKey = booleanPreferencesKey(KEY_MAIN_SWITCH)

    /**
     * Read from the resources on each access, so they follow the current locale.
     */
    internal val defaultMessages: Array<String>
        get() = context.resources.getStringArray(R.array.delayed_launch_messages)

    override fun setLauncherEnabled(isEnabled: Boolean) {
        // androidx.core's edit applies the change asynchronously. Reads in this process see the
        // value at once, before it reaches disk.
        sharedPref.edit { putBoolean(KEY_LAUNCHER_ENABLED, isEnabled) }
    }

    override fun isLauncherEnabled(): Boolean {
        // False until it is first set.
        return sharedPref.getBoolean(KEY_LAUNCHER_ENABLED, false)
    }

    override fun setTimeLimiterEnabled(isEnabled: Boolean) {
        sharedPref.edit { putBoolean(KEY_TIME_LIMITER_ENABLED, isEnabled) }
    }

    override fun isTimeLimiterEnabled(): Boolean {
        return sharedPref.getBoolean(KEY_TIME_LIMITER_ENABLED, false)
    }

    override fun addPackageToTimeLimitPackages(packageName: String) {
        // The set returned by getStringSet must not be changed in place, so a copy is written back.
        val packages = getTimeLimitPackages() + packageName
        sharedPref.edit { putStringSet(KEY_TIME_LIMIT_PACKAGES, packages) }
    }

    override fun removePackageFromTimeLimitPackages(packageName: String) {
        // Removing a package that is not there writes the same set back.
        val packages = getTimeLimitPackages() - packageName
        sharedPref.edit { putStringSet(KEY_TIME_LIMIT_PACKAGES, packages) }
    }

    override fun isPackageInTimeLimitPackages(packageName: String): Boolean {
        return packageName in getTimeLimitPackages()
    }

    private fun getTimeLimitPackages(): Set<String> {
        // Null when nothing was ever stored, which is treated as no packages.
        return sharedPref.getStringSet(KEY_TIME_LIMIT_PACKAGES, null) ?: emptySet()
    }

    override suspend fun setDelayedLaunchEnabled(isEnabled: Boolean) {
        // dataStore.edit suspends until the change is written.
        dataStore.edit { it[keyMindfulLaunchEnabled] = isEnabled }
    }

    override fun isDelayedLaunchEnabled(): Flow<Boolean> {
        // Each call builds a new flow over dataStore.data, given this instance so it can read the
        // keys above.
        return DelayedLaunchEnabledFlow(dataStore.data, this)
    }

    override suspend fun setDelayedLaunchDuration(seconds: Int) {
        dataStore.edit { it[delayedLaunchDurationKey] = seconds }
    }

    override fun getDelayedLaunchDuration(): Flow<Int> {
        return DelayedLaunchDurationFlow(dataStore.data, this)
    }

    override suspend fun setDelayedLaunchMessages(messages: Set<String>) {
        dataStore.edit { it[delayedMessageKey] = messages }
    }

    override fun getDelayedLaunchMessages(): Flow<Set<String>> {
        return DelayedLaunchMessagesFlow(dataStore.data, this)
    }

    override suspend fun setSelectedDelayedLaunchMessage(message: String) {
        dataStore.edit { it[selectedDelayedMessageKey] = message }
    }

    override fun getSelectedDelayedLaunchMessage(): Flow<String> {
        return DelayedLaunchMessageFlow(dataStore.data, this)
    }

    override suspend fun addPackageToDelayedLaunchWhiteList(packageName: String) {
        // The read and the write happen in one edit, and edits run one at a time, so two
        // concurrent adds never drop each other. An unset list counts as empty.
        dataStore.edit { it[keyPackageInMLWhiteList] = (it[keyPackageInMLWhiteList] ?: emptySet()) + packageName }
    }

    override suspend fun removePackageFromDelayedLaunchWhiteList(packageName: String) {
        // Removing an absent package leaves the set as it was. An unset list is written back as an
        // empty set.
        dataStore.edit { it[keyPackageInMLWhiteList] = (it[keyPackageInMLWhiteList] ?: emptySet()) - packageName }
    }

    /**
     * False also when the store cannot be read, since the error handler then ends the flow empty.
     */
    override suspend fun isPackageInDelayedLaunchWhiteList(packageName: String): Boolean {
        // Looks at the first emission only, the set currently stored.
        return getAppsInDelayedLaunchWhiteList().firstOrNull()?.contains(packageName) ?: false
    }

    /**
     * A read error is printed and ends the flow instead of reaching the collector.
     */
    override fun getAppsInDelayedLaunchWhiteList(): Flow<Set<String>> {
        return AppsInDLWhiteListFlow(
            dataStore.data.catch { printDelayedLaunchWhiteListError(it) },
            this
        )
    }

    override suspend fun setDelayedUnlockEnabled(isEnabled: Boolean) {
        dataStore.edit { it[delayedUnlockEnabledKey] = isEnabled }
    }

    override suspend fun setDelayedUnlockDuration(seconds: Int) {
        dataStore.edit { it[delayedUnlockDurationKey] = seconds }
    }

    override fun getDelayedUnlockDuration(): Flow<Int> {
        return DelayedUnlockDurationFlow(dataStore.data, this)
    }

    override fun isDelayedUnlockEnabled(): Flow<Boolean> {
        return DelayedUnlockEnabledFlow(dataStore.data, this)
    }

    /**
     * These strings are the keys stored on disk. Renaming one loses the value saved under it.
     */
    companion object {
        const val KEY_LAUNCHER_ENABLED = "launcher_enabled"
        const val KEY_TIME_LIMITER_ENABLED = "time_limiter_enabled"
        const val KEY_TIME_LIMIT_PACKAGES = "time_limit_packages"
        const val KEY_MINDFUL_LAUNCH_ENABLED = "mindful_launch_enabled"
        const val KEY_DELAYED_LAUNCH_DURATION = "delayed_launch_duration"
        const val KEY_PACKAGES_IN_ML_WHITE_LIST = "packages_in_ml_white_list"
        const val KEY_DELAYED_MESSAGES = "delayed_messages"
        const val KEY_SELECTED_DELAYED_MESSAGE = "selected_delayed_message"
        const val KEY_DELAYED_UNLOCK_ENABLED = "delayed_unlock_enabled"
        const val KEY_DELAYED_UNLOCK_DURATION = "delayed_unlock_duration"
        const val KEY_MAIN_SWITCH = "main_switch"
    }
}
