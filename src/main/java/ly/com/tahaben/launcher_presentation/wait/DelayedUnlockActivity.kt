package ly.com.tahaben.launcher_presentation.wait

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import ly.com.tahaben.core_ui.components.DelayedUnlockOverlay
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.launcher_domain.preferences.Preference
import javax.inject.Inject

/**
 * Shown after the device is unlocked while delayed unlock is on: the overlay covers the screen for
 * the chosen seconds with a delay message, then the activity closes.
 */
@AndroidEntryPoint
class DelayedUnlockActivity : Hilt_DelayedUnlockActivity() {

    @Inject
    lateinit var prefs: Preference

    /**
     * Created with viewModels(), so the view model survives recreation, and the delay message
     * chosen in its init stays the same.
     */
    private val viewModel: DelayedLaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by viewModel.state.collectAsState()
            FarhanTheme {
                // The overlay runs its countdown once, so it starts only when both are read.
                val seconds = state.delayedUnlockDuration
                val message = state.delayMessage
                // Nothing is drawn until both are read. The message can be empty but is never null
                // once read, so the overlay still starts when there are no messages.
                if (seconds != null && message != null) {
                    DelayedUnlockOverlay(
                        delayInSeconds = seconds,
                        delayMessage = message,
                        onCountdownFinished = ::finish
                    )
                }
            }
        }
    }
}
