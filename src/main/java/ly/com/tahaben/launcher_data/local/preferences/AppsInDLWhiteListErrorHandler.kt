/*
 * Prints the throwable's stack trace and emits nothing to the receiving collector.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Preferences>.printAppsInDLWhiteListError(e: Throwable) {
    e.printStackTrace()
}
