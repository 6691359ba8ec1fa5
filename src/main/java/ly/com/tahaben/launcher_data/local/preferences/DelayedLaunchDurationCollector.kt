/*
 * Maps each Preferences snapshot to the delayed-launch duration stored under
 * delayedLaunchDurationKey and emits it downstream.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchDurationCollector<T>(
    private val downstream: FlowCollector<Int>,
    private val preferences: DefaultPreferences,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An unset key falls back to 5, so collectors always receive a number.
        return downstream.emit((value as Preferences)[preferences.delayedLaunchDurationKey] ?: 5)
    }
}
