/*
 * Holds whether the blocker's onboarding has been seen, read once at creation from the use cases.
 * onNextClick stores the flag and updates the Compose state, and the screen reads that state.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.onboarding

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import javax.inject.Inject

@HiltViewModel
class InfiniteScrollOnBoardingViewModel @Inject constructor(
    private val infiniteScrollUseCases: InfiniteScrollUseCases
) : ViewModel() {

    /**
     * Read synchronously while the view model is created; private set leaves onNextClick as the
     * only writer.
     */
    var isOnBoardingShown by mutableStateOf(infiniteScrollUseCases.isOnBoardingShown())
        private set

    fun onNextClick() {
        // Persisted before the state changes, so the onboarding is skipped the next time too.
        infiniteScrollUseCases.setOnBoardingShown(true)
        isOnBoardingShown = true
    }
}
