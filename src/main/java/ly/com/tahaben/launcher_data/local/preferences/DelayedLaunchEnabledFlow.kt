/*
 * Presents a preferences flow as a Boolean flow: collecting it collects the upstream through a
 * DelayedLaunchEnabledCollector that wraps the caller's collector, so each snapshot yields one
 * value.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DelayedLaunchEnabledFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream
            .collect(
                DelayedLaunchEnabledCollector(
                    collector, preferences
                )
            )
    }
}
