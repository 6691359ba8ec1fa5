/*
 * Holds the caching switch's state for the settings screen and passes its changes on to
 * UsageSettingsUseCases.
 */
package ly.com.tahaben.usage_overview_presentation.settings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ly.com.tahaben.usage_overview_domain.preferences.Preferences
import ly.com.tahaben.usage_overview_domain.use_case.UsageSettingsUseCases

@HiltViewModel
class UsageSettingsViewModel @Inject constructor(
    private val usageSettingsUseCases: UsageSettingsUseCases,
    private val preferences: Preferences
) : ViewModel() {

    /**
     * Starts from the stored setting when the view model is created. It is Compose state, so the
     * screen redraws when it changes, and only onCachingEnabledChange can write it.
     */
    var isCachingEnabled by mutableStateOf(usageSettingsUseCases.isCachingEnabled())
        private set

    /**
     * Schedules or cancels the background caching; the switch then shows the stored choice.
     */
    fun onCachingEnabledChange(isEnabled: Boolean) {
        // The stored value is read back after the write, rather than assigning isEnabled, so the
        // switch shows whatever the use cases actually kept.
        usageSettingsUseCases.setCachingEnabled(isEnabled)
        isCachingEnabled = usageSettingsUseCases.isCachingEnabled()
    }
}
