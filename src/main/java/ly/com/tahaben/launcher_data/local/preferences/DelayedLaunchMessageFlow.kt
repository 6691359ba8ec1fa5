/*
 * Turns a flow of Preferences snapshots into a flow of selected delayed-launch messages. Each call
 * to collect subscribes to the upstream once and wraps the caller's collector in
 * DelayedLaunchMessageCollector, which reads the key and defaults to an empty string.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchMessageFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            DelayedLaunchMessageCollector(
                downstream = collector,
                preferences = preferences
            )
        )
    }
}
