/*
 * Maps each Preferences snapshot to the selected delayed-launch message under
 * selectedDelayedMessageKey and passes it downstream.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchMessageCollector<T>(
    private val downstream: FlowCollector<String>,
    private val preferences: DefaultPreferences,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // An unset key yields an empty string rather than null.
        return downstream.emit((value as Preferences)[preferences.selectedDelayedMessageKey] ?: "")
    }
}
