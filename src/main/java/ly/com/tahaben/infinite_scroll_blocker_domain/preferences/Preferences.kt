package ly.com.tahaben.infinite_scroll_blocker_domain.preferences

import kotlinx.coroutines.flow.Flow

/**
 * Settings of the infinite scroll blocker: whether it runs, which apps it leaves alone, the warning
 * messages it shows and the countdown before it takes the user out of an app.
 */
interface Preferences {
    /**
     * Read synchronously, not as a Flow, so a screen reads it once and keeps its own copy.
     */
    fun isInfiniteScrollBlockerEnabled(): Boolean
    fun setInfiniteScrollBlockerEnabled(isEnabled: Boolean)

    /**
     * Exceptions are keyed by package name alone.
     */
    fun savePackageToInfiniteScrollExceptions(packageName: String)
    fun removePackageFromInfiniteScrollExceptions(packageName: String)
    fun isPackageInInfiniteScrollExceptions(packageName: String): Boolean

    /** The warning messages; the defaults from the resources until the user changes the list. */
    fun getMessages(): Flow<Set<String>>
    suspend fun addMessage(msg: String)

    /** Replaces [oldMsg] with [newMsg]; a selection of [oldMsg] moves to [newMsg]. */
    suspend fun editMessage(oldMsg: String, newMsg: String)

    /** Removes [msg]; if it was the selected message, a random message is shown from then on. */
    suspend fun deleteMessage(msg: String)

    /** The message chosen to be shown every time, or null when a random one is shown. */
    fun getSelectedMessage(): Flow<String?>

    /** Chooses [msg] to be shown every time; null shows a random message. */
    suspend fun setSelectedMessage(msg: String?)

    /** Brings back the default messages and the random choice. */
    suspend fun resetMessages()

    /**
     * The countdown in seconds as a Flow. This interface sets no range; the picker on the settings
     * screen limits it to 1 to 60.
     */
    fun getCountDownSeconds(): Flow<Int>
    suspend fun setCountDownSeconds(seconds: Int)

    /**
     * A plain Boolean with no Flow, so a change is not pushed to readers.
     */
    fun isOnBoardingShown(): Boolean
    fun setOnBoardingShown(isShown: Boolean)
}
