package ly.com.tahaben.notification_filter_presentation.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import javax.inject.Inject

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val notificationFilterUseCases: NotificationFilterUseCases,
    private val preferences: Preferences
) : ViewModel() {

    /**
     * Read once when the view model is created. A change made elsewhere shows only after the next
     * setFilterEnabled call reads it again.
     */
    var isServiceEnabled by mutableStateOf(notificationFilterUseCases.isNotificationFilterEnabled())
        private set

    /**
     * Turning the filter on also asks the system to bind the listener when access is granted;
     * turning it off only stores the state, the listener then lets every notification through.
     */
    fun setFilterEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            notificationFilterUseCases.startNotificationService()
        } else {
            notificationFilterUseCases.setNotificationFilterEnabled(false)
        }
        // Read back from the use cases instead of copying [isEnabled], so the switch shows what
        // was stored, not what was asked for.
        isServiceEnabled = notificationFilterUseCases.isNotificationFilterEnabled()
    }

    fun isNotificationAccessGranted(): Boolean {
        return notificationFilterUseCases.isNotificationAccessGranted()
    }

    fun askForNotificationAccess() {
        notificationFilterUseCases.askForNotificationAccess()
    }
}
