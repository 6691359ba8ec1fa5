/*
 * Emits the stored delayed-unlock duration for each preferences snapshot, substituting 5 whenever
 * the key has never been written.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedUnlockDurationCollector(
    private val downstream: FlowCollector<Int>,
    private val preferences: DefaultPreferences
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[preferences.delayedUnlockDurationKey] ?: 5)
    }
}
