/*
 * Shows a full-screen countdown overlay: a surface-tint bar grows down from the top to the screen
 * height and shrinks back, while a centered message fades in and out, and the caller's callback
 * runs when the sequence ends. One coroutine started on first composition drives both the bar
 * height animation and the message visibility flag, and the layout reads them on each
 * recomposition. The sequence has four equal phases that together last about the requested number
 * of seconds.
 */
package ly.com.tahaben.core_ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.theme.FarhanTheme

@Composable
fun DelayedUnlockOverlay(
    modifier: Modifier = Modifier,
    delayInSeconds: Int,
    delayMessage: String,
    onCountdownFinished: () -> Unit
) {
    val durationInMillis = delayInSeconds.seconds.inWholeMilliseconds
    // This is a quarter of the total as a Double, because the run has four equal phases. For 5
    // seconds that is 5000 * 0.25 = 1250.0 ms per phase, and the tween truncates it to an Int.
    val boxTransitionDuration = durationInMillis * 0.25
    val boxHeight = remember { Animatable(0f) }
    val config = LocalConfiguration.current
    val showMessage = remember { mutableStateOf(false) }
    val spacing = LocalSpacing.current


    // The key is a constant, so the effect starts once when the overlay enters composition and
    // recomposition does not restart it. If the overlay leaves composition early, the coroutine is
    // cancelled and the callback is never called.
    LaunchedEffect(true) {
        showMessage.value = true

        // This suspends until the bar reaches the screen height in dp, read from the configuration
        // at composition time.
        boxHeight.animateTo(
            targetValue = config.screenHeightDp.toFloat(),
            animationSpec = tween(boxTransitionDuration.toInt())
        )

        // This delay and the next one run back to back, holding the full bar for two phases, which
        // is half the total.
        delay(
            boxTransitionDuration.milliseconds
        )

        delay(
            boxTransitionDuration.milliseconds
        )

        boxHeight.animateTo(
            targetValue = 0f,
            animationSpec = tween(boxTransitionDuration.toInt())
        )

        showMessage.value = false
        // This runs only after the shrink animation completes and the message has been set to fade
        // out.
        onCountdownFinished()
    }



    Box(
        modifier =
            modifier
                .fillMaxSize()
                .pointerInput(null) {}
                .background(color = MaterialTheme.colorScheme.background),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(boxHeight.value.dp)
                .background(color = MaterialTheme.colorScheme.surfaceTint)
        )

        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            AnimatedVisibility(
                visible = showMessage.value,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Text(
                    text = delayMessage,
                    fontSize = 35.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(
                        horizontal = spacing.spaceMedium,
                        vertical = 0.dp
                    )
                )
            }

        }
    }
}

/**
 * This previews a 5-second run, which gives four phases of 1250 ms each, with a fixed message
 * text.
 */
@ThemeColorPreview
@Composable
private fun PreviewDelayedUnlockOverlay() {
    FarhanTheme(false, ThemeColors.Classic) {
        DelayedUnlockOverlay(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface),
            delayInSeconds = 5,
            delayMessage = "⏳ Unlocking in 00:00",
            onCountdownFinished = {},
        )
    }
}
