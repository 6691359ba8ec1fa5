/*
 * Error action for a Preferences flow that prints the throwable's stack trace and does nothing
 * else, neither rethrowing nor emitting a replacement value.
 */
package ly.com.tahaben.launcher_data.local.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

private class DelayedLaunchWhiteListErrorHandler:
    suspend (FlowCollector<Preferences>, Throwable) -> Unit {
     override suspend operator fun invoke(
        collector: FlowCollector<Preferences>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
    }
}
