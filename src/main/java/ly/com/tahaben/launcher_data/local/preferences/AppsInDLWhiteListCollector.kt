/*
 * Turns each Preferences snapshot into the package set stored under keyPackageInMLWhiteList and
 * passes it downstream, emitting an empty set when the key is absent.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AppsInDLWhiteListCollector<T>(
    private val downstream: FlowCollector<Set<String>>,
    private val preferences: DefaultPreferences,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value is not Preferences.
        downstream.emit((value as Preferences)[preferences.keyPackageInMLWhiteList] ?: setOf())
    }
}
