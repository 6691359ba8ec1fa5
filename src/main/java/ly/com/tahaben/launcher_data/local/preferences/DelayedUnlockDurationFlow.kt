/*
 * Presents a preferences flow as an Int flow: collecting it collects the upstream through a
 * DelayedUnlockDurationCollector, so every snapshot produces one duration value downstream.
 */
package ly.com.tahaben.launcher_data.local.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class DelayedUnlockDurationFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream
            .collect(
                DelayedUnlockDurationCollector(
                    collector, preferences
                )
            )
    }
}
