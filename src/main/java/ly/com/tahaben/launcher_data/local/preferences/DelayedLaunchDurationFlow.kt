/*
 * Turns a flow of Preferences snapshots into a flow of delayed-launch durations. Each call to
 * collect subscribes to the upstream once and wraps the caller's collector in
 * DelayedLaunchDurationCollector, which reads the key and supplies the default of 5.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchDurationFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            DelayedLaunchDurationCollector(
                downstream = collector,
                preferences = preferences
            )
        )
    }
}
