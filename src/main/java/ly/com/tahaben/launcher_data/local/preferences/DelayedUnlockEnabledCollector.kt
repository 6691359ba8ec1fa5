/*
 * Emits one Boolean per preferences snapshot, true only when the delayed-unlock flag is saved as
 * true and the main switch is not saved as false.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedUnlockEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val preferences: DefaultPreferences
): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset main switch counts as on, so the flag true with no main key gives true.
        downstream
            .emit(
                value[preferences.delayedUnlockEnabledKey] ?: false
                        &&
                        value[preferences.mainSwitchKey] ?: true
            )
    }
}
