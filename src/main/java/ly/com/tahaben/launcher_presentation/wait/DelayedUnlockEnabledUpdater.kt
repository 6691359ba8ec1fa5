package ly.com.tahaben.launcher_presentation.wait

import kotlinx.coroutines.flow.update

/**
 * Puts each value of the delayed unlock switch into the view model's state.
 */
class DelayedUnlockEnabledUpdater(
    private val viewModel: DelayedLaunchViewModel
) : suspend (Boolean) -> Unit {
    /**
     * update retries on contention, so other state fields changed at the same time are kept.
     */
    override suspend fun invoke(isEnabled: Boolean) {
        viewModel._state.update { it.copy(isDelayedUnlockEnabled = isEnabled) }
    }
}
