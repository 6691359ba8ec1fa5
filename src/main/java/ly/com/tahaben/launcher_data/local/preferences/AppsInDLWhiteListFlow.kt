/*
 * Turns a flow of Preferences snapshots into a flow of whitelisted package sets. Each call to
 * collect subscribes to the upstream once and wraps the caller's collector in
 * AppsInDLWhiteListCollector, which does the key lookup and the empty-set default.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppsInDLWhiteListFlow(
    private val upstream: Flow<Preferences>,
    private val preferences: DefaultPreferences
) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        upstream.collect(
            AppsInDLWhiteListCollector(
                downstream = collector,
                preferences = preferences
            )
        )
    }
}
