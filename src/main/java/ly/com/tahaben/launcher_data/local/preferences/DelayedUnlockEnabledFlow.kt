/*
 * Presents a preferences flow as a Boolean flow by collecting the upstream through a
 * DelayedUnlockEnabledCollector that wraps the caller's collector; each collect call collects the
 * upstream again.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedUnlockEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream
            .collect(
                DelayedUnlockEnabledCollector(
                    collector, preferences
                )
            )
    }
}
