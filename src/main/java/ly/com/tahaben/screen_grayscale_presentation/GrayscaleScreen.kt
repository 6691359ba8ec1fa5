/*
 * Draws the grayscale feature screen from GrayscaleViewModel's state flow and sends every user
 * action back as a GrayscaleEvent; the screen never changes its own state. The permission flag
 * splits the layout. With the permission it shows the master switch and the link to the per-app
 * list. Without it, it shows the explanation and two buttons, one opening the how-to dialog and
 * one asking the view model to check again. The permission is also checked again through
 * OnScreenResume each time the screen comes back to the front.
 */
package ly.com.tahaben.screen_grayscale_presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.core_ui.components.SwitchItem
import ly.com.tahaben.screen_grayscale_presentation.components.SecureSettingsHowToDialog

/** The static lambdas of this file are the hand-kept ones; this file must not define its own. */
private val singletons = `ComposableSingletons$GrayscaleScreenKt`

/**
 * Turns grayscale on and off for the whole screen and leads to the state of each app. Until the
 * secure settings permission is granted, it tells why the permission is needed and how to grant it.
 */
@Composable
fun GrayscaleScreen(
    onNavigateUp: () -> Unit,
    onNavigateToWhiteList: () -> Unit,
    viewModel: GrayscaleViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // Every value the view model emits recomposes the screen, including a permission flag that
    // changes after a resume.
    val state by viewModel.state.collectAsState()

    // The permission is granted outside the app (ADB), so it is asked again on every return.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.onEvent(GrayscaleEvent.OnScreenResume)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = singletons.`lambda$-897536667`,
            navigationIcon = {
                IconButton(onClick = onNavigateUp, content = singletons.`lambda$2074863109`)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // While the permission is missing, the switch and the per-app list are not drawn at all,
        // so from here grayscale cannot be turned on without the permission.
        if (state.isSecureSettingsPermissionGranted) {
            // The switch sends the new value as an event, and it moves only once the view model
            // emits a state with the new isGrayscaleEnabled.
            SwitchItem(
                title = stringResource(R.string.grayscale),
                isChecked = state.isGrayscaleEnabled,
                onCheckedChange = { viewModel.onEvent(GrayscaleEvent.OnGrayscaleSwitchChange(it)) }
            )
            // clickable comes before padding, so the padded area also responds to taps and the
            // whole row leads to the per-app list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onNavigateToWhiteList)
                    .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall)
            ) {
                Text(text = stringResource(R.string.white_lited_apps), style = MaterialTheme.typography.titleMedium)
                Text(
                    text = stringResource(R.string.grayscale_whitelist_tip),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        } else {
            // Fills the space below the top bar and centres the explanation both ways.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = spacing.spaceMedium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.secure_settings_permission_msg),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                Text(
                    text = stringResource(R.string.secure_settings_permission_sub_msg),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(spacing.spaceMedium))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only sets the dialog flag through the view model; the dialog is drawn from
                    // the state below.
                    TextButton(
                        onClick = { viewModel.onEvent(GrayscaleEvent.OnHowClick) },
                        content = singletons.`lambda$-1974518436`
                    )
                    Spacer(modifier = Modifier.width(spacing.spaceSmall))
                    // Asks the view model to check the permission again, for when it was granted
                    // with ADB while the screen was open.
                    OutlinedButton(
                        onClick = { viewModel.onEvent(GrayscaleEvent.OnGrantAccessClick) },
                        content = singletons.`lambda$-404968031`
                    )
                }
            }
        }
    }

    // Drawn outside the Column, so it appears over either layout; its flag lives in the view
    // model's state, so only OnDismissHowToDialog closes it.
    if (state.isHowToDialogVisible) {
        SecureSettingsHowToDialog(
            isDeviceRooted = state.isDeviceRooted,
            onDismiss = { viewModel.onEvent(GrayscaleEvent.OnDismissHowToDialog) }
        )
    }
}
