/*
 * Turns each stored preferences snapshot into one Boolean for the downstream collector, emitting
 * exactly once per upstream value.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val preferences: DefaultPreferences
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Elvis binds tighter than &&, so an unset launch flag yields false, while the flag true
        // with no main switch saved yields true.
        downstream
            .emit(
                value[preferences.keyMindfulLaunchEnabled] ?: false
                        &&
                        value[preferences.mainSwitchKey] ?: true
            )
    }
}
