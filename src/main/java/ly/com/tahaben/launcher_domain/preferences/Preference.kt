package ly.com.tahaben.launcher_domain.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Settings of the launcher, the app time limiter, delayed (mindful) launch and delayed unlock.
 * The plain getters read synchronously; the Flow getters emit the current value and then every
 * change.
 */
interface Preference {

    fun setLauncherEnabled(isEnabled: Boolean)
    fun isLauncherEnabled(): Boolean

    fun setTimeLimiterEnabled(isEnabled: Boolean)
    fun isTimeLimiterEnabled(): Boolean
    fun addPackageToTimeLimitPackages(packageName: String)
    fun removePackageFromTimeLimitPackages(packageName: String)
    fun isPackageInTimeLimitPackages(packageName: String): Boolean

    suspend fun setDelayedLaunchEnabled(isEnabled: Boolean)

    /**
     * True only while delayed launch is on and the main switch is not off.
     */
    fun isDelayedLaunchEnabled(): Flow<Boolean>

    /**
     * The delay before a launch, in seconds.
     */
    suspend fun setDelayedLaunchDuration(seconds: Int)
    fun getDelayedLaunchDuration(): Flow<Int>

    /**
     * Replaces the list of messages shown while a launch waits.
     */
    suspend fun setDelayedLaunchMessages(messages: Set<String>)

    /**
     * The messages saved with [setDelayedLaunchMessages], or the default ones while none are saved.
     */
    fun getDelayedLaunchMessages(): Flow<Set<String>>
    suspend fun setSelectedDelayedLaunchMessage(message: String)

    /**
     * The selected message, or an empty string while none is selected.
     */
    fun getSelectedDelayedLaunchMessage(): Flow<String>

    suspend fun addPackageToDelayedLaunchWhiteList(packageName: String)
    suspend fun removePackageFromDelayedLaunchWhiteList(packageName: String)
    suspend fun isPackageInDelayedLaunchWhiteList(packageName: String): Boolean
    fun getAppsInDelayedLaunchWhiteList(): Flow<Set<String>>

    suspend fun setDelayedUnlockEnabled(isEnabled: Boolean)
    suspend fun setDelayedUnlockDuration(seconds: Int)

    /**
     * The delay after unlocking, in seconds.
     */
    fun getDelayedUnlockDuration(): Flow<Int>

    /**
     * True only while delayed unlock is on and the main switch is not off.
     */
    fun isDelayedUnlockEnabled(): Flow<Boolean>
}
