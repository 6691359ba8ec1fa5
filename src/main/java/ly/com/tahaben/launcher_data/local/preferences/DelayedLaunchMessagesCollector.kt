/*
 * Maps each Preferences snapshot to the set of delayed-launch messages under delayedMessageKey and
 * passes it downstream.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchMessagesCollector<T>(
    private val downstream: FlowCollector<Set<String>>,
    private val preferences: DefaultPreferences,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        return downstream.emit(
            (value as Preferences)[preferences.delayedMessageKey] ?: preferences.defaultMessages.toSet()
        )
    }
}
