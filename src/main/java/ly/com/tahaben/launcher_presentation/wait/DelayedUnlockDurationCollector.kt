/*
 * Copies each delayed-unlock duration from the preference flow into the view model's state;
 * collect suspends for as long as that flow keeps emitting.
 */
package ly.com.tahaben.launcher_presentation.wait

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class DelayedUnlockDurationCollector(
    private val viewModel: DelayedLaunchViewModel
) {
    suspend fun collect() {
        viewModel.preference.getDelayedUnlockDuration().collectLatest { duration ->
            viewModel._state.update {
                it.copy(delayedUnlockDuration = duration)
            }
        }
    }
}
