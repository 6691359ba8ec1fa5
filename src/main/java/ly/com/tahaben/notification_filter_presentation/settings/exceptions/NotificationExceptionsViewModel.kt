package ly.com.tahaben.notification_filter_presentation.settings.exceptions

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import javax.inject.Inject

@HiltViewModel
class NotificationExceptionsViewModel @Inject constructor(
    private val notificationFilterUseCases: NotificationFilterUseCases,
    private val preferences: Preferences
) : ViewModel()
