package ly.com.tahaben.onboarding_presentaion

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.domain.preferences.Preferences
import javax.inject.Inject

/** The app's first-start onboarding: once finished, the app starts on the main screen. */
@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val preferences: Preferences
) : ViewModel() {

    /**
     * Only ever sets the flag to true here; the next start reads it to skip onboarding.
     */
    fun onOnBoardingFinished() {
        preferences.setOnBoardingCompleted(true)
    }
}
