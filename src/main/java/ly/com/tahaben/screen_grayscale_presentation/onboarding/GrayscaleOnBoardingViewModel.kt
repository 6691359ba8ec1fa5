/*
 * Reads once whether the grayscale onboarding has been seen, and writes the flag when the user
 * presses Next.
 */
package ly.com.tahaben.screen_grayscale_presentation.onboarding

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ly.com.tahaben.screen_grayscale_domain.use_cases.GrayscaleUseCases
import javax.inject.Inject

@HiltViewModel
class GrayscaleOnBoardingViewModel @Inject constructor(
    private val grayscaleUseCases: GrayscaleUseCases
) : ViewModel() {

    private val _isOnBoardingShown = MutableStateFlow(grayscaleUseCases.isOnBoardingShown())

    /** False until the user has gone past the onboarding once. */
    val isOnBoardingShown: StateFlow<Boolean> = _isOnBoardingShown.asStateFlow()

    fun onNextClick() {
        // The flag is saved before the flow changes, so a screen that reacts to true finds it
        // already stored.
        grayscaleUseCases.setOnBoardingShown(true)
        _isOnBoardingShown.value = true
    }
}
