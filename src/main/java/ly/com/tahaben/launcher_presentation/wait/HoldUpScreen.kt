/*
 * Compose layout of the hold-up screen, drawn from one DelayedLaunchState and two click callbacks.
 * The message, today's launch count and the countdown are stacked in a centred column, and each is
 * shown only when its state field allows it. The buttons sit in a row beneath them. The screen
 * keeps no state of its own: every change arrives as a new state, and clicks are only passed back
 * to the caller.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing

/**
 * The hold-up before an app opens: the message, how often the app was launched today and the
 * seconds left of the delay. The app can be left at any time and opened once the delay is over.
 */
@Composable
fun HoldUpScreen(
    state: DelayedLaunchState,
    onContinueClick: () -> Unit,
    onLeaveClick: () -> Unit
) {
    val spacing = LocalSpacing.current
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing.spaceMedium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            state.delayMessage?.let {
                Text(
                    text = it,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
            // The spacer sits inside let, so no gap is left above a missing launch count.
            state.launchAttemptsToday?.let {
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                Text(
                    text = stringResource(R.string.you_attempted_to_launch_this_app_times, it),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
            // secondsLeft is read once and used by both the countdown and the button row. A value
            // of 5 shows the number 5 with only Leave; 0 hides the number and adds Continue; null
            // shows neither, leaving Leave alone.
            val secondsLeft = state.secondsLeft
            if (secondsLeft != null && secondsLeft > 0) {
                Spacer(modifier = Modifier.height(spacing.spaceLarge))
                Text(
                    text = secondsLeft.toString(),
                    style = MaterialTheme.typography.displayMedium,
                    color = MaterialTheme.colorScheme.primary
                )
            }
            Spacer(modifier = Modifier.height(spacing.spaceLarge))
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = onLeaveClick) {
                    Text(text = stringResource(R.string.leave))
                }
                // Comparing the nullable value with 0 is false for null, so Continue appears only
                // once the countdown is exactly zero. A negative value shows neither Continue nor
                // the number.
                if (secondsLeft == 0) {
                    Spacer(modifier = Modifier.width(spacing.spaceMedium))
                    Button(onClick = onContinueClick) {
                        Text(text = stringResource(R.string.continue_to_app))
                    }
                }
            }
        }
    }
}
