/*
 * Presents a preferences flow as a flow of string sets: each collect call collects the upstream
 * again and passes every snapshot to a DelayedLaunchMessagesCollector wrapping the caller's
 * collector.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchMessagesFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences
): Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream
            .collect(
                DelayedLaunchMessagesCollector(
                    collector, preferences
                )
            )
    }
}
