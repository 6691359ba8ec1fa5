/*
 * Draws the infinite scroll warning in an accessibility overlay window and lets the caller drive
 * its countdown. The caller calls show with the message and the two callbacks, then calls
 * setSecondsLeft as it counts down, and dismiss removes the window. isShown reports the window's
 * own state. The seconds are kept in a Compose int state that the content reads each time it
 * composes, so updates reach an overlay that is already on screen.
 */
package ly.com.tahaben.farhan.service

import android.content.Context
import android.view.WindowManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OverlayWindow
import ly.com.tahaben.core_ui.use_cases.UiUseCases

/**
 * The infinite scroll warning drawn over the app being scrolled: a full-screen accessibility overlay
 * window, in the theme chosen in the app, that shows the warning message and the seconds left.
 */
class InfiniteScrollOverlay(
    context: Context,
    uiUseCases: UiUseCases
) {
    private val window = OverlayWindow(context, uiUseCases, WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY)
    /**
     * show does not reset this value, so the overlay shows whatever was set last, or 0 on first
     * use.
     */
    private val secondsLeft = mutableIntStateOf(0)

    val isShown: Boolean get() = window.isShown

    /** The countdown on the overlay; the caller counts it down. */
    fun setSecondsLeft(seconds: Int) {
        secondsLeft.intValue = seconds
    }

    fun show(message: String, onLeave: () -> Unit, onContinue: () -> Unit) {
        // Each call hands the window a new content lambda that captures message and the callbacks.
        // secondsLeft.intValue is read inside that lambda, not here, so it stays live after show
        // returns.
        window.show {
            InfiniteScrollWarning(
                message = message,
                secondsLeft = secondsLeft.intValue,
                onLeave = onLeave,
                onContinue = onContinue
            )
        }
    }

    fun dismiss() = window.dismiss()
}

@Composable
private fun InfiniteScrollWarning(
    message: String,
    secondsLeft: Int,
    onLeave: () -> Unit,
    onContinue: () -> Unit
) {
    val spacing = LocalSpacing.current
    // fillMaxSize with the opaque theme background covers the whole window, so the warning sits on
    // a solid colour.
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier.padding(spacing.spaceLarge),
            verticalArrangement = Arrangement.spacedBy(spacing.spaceLarge, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = message,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
            // ProvideTextStyle makes displayLarge the default style for any text drawn inside the
            // animated content.
            ProvideTextStyle(MaterialTheme.typography.displayLarge) {
                // AnimatedContent animates from the old number to the new one each time
                // secondsLeft changes, for example from 5 to 4.
                AnimatedContent(
                    targetState = secondsLeft,
                    label = "infinite scroll countdown",
                    content = `ComposableSingletons$AccessibilityServiceKt`.`lambda$-921795274`
                )
            }
            Button(onClick = onLeave, content = `ComposableSingletons$AccessibilityServiceKt`.`lambda$290229157`)
            TextButton(onClick = onContinue) {
                Text(text = stringResource(R.string.continue_scrolling))
            }
        }
    }
}
