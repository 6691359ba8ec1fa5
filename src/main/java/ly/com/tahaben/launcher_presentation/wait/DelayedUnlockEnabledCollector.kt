/*
 * Passes each delayed-unlock enabled value from preferences to DelayedUnlockEnabledUpdater;
 * collectLatest cancels any unfinished handling once a newer value arrives.
 */
package ly.com.tahaben.launcher_presentation.wait

import kotlinx.coroutines.flow.collectLatest

class DelayedUnlockEnabledCollector(
    private val viewModel: DelayedLaunchViewModel
) {
    suspend fun collect() {
        viewModel.preference.isDelayedUnlockEnabled()
            .collectLatest(DelayedUnlockEnabledUpdater(viewModel))
    }
}
