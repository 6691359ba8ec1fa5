package ly.com.tahaben.notification_filter_presentation.onboarding

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import javax.inject.Inject

/**
 * Only the onboarding flag is written here.
 */
@HiltViewModel
class NotificationFilterOnBoardingViewModel @Inject constructor(
    private val notificationFilterUseCases: NotificationFilterUseCases
) : ViewModel() {

    /** The onboarding has been seen, so it is not shown again. */
    fun onNextClick() {
        notificationFilterUseCases.saveShouldShowOnBoarding(false)
    }
}
