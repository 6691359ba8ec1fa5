/*
 * Draws the time limiter settings from the view model's state flow and sends every tap back as a
 * TimeLimiterSettingsEvent, leaving storage and requests to the view model. Below the switch, one
 * of three blocks fills the rest of the column: a prompt for the appear-on-top permission, a
 * prompt for accessibility, or the link to the limited apps. A resume event after each return lets
 * the view model re-read both permissions. A saveable how-to image id drives the dialog drawn over
 * everything.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.core_ui.components.HowToDialog
import ly.com.tahaben.core_ui.components.PermissionNotGrantedContent
import ly.com.tahaben.core_ui.components.SwitchItem
import ly.com.tahaben.core_ui.mirror

/**
 * Turns the app time limiter on and off and leads to the apps with a daily limit. While the limiter
 * is on without the permission to appear on top or the accessibility permission, the screen asks
 * for the missing one in place of the apps.
 */
@Composable
fun TimeLimiterSettingsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToWhitelist: () -> Unit,
    viewModel: TimeLimiterSettingsViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // Recomposes whenever the view model replaces its state, for example after a permission
    // re-check.
    val state by viewModel.state.collectAsState()
    // The how-to picture of the missing permission, null while no picture is shown.
    var howToImage by rememberSaveable { mutableStateOf<Int?>(null) }

    // Permissions are granted in the system settings, outside this screen, so nothing updates the
    // state until the screen resumes. The first resume after creation also triggers a re-check.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.onEvent(TimeLimiterSettingsEvent.OnScreenResume)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.app_time_limiter_settings)) },
            navigationIcon = {
                IconButton(onClick = onNavigateUp) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.back),
                        modifier = Modifier.mirror()
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        SwitchItem(
            title = stringResource(R.string.app_time_limiter),
            isChecked = state.isTimeLimiterEnabled,
            onCheckedChange = { viewModel.onEvent(TimeLimiterSettingsEvent.OnTimeLimiterSwitchChange(it)) }
        )
        // Branches are tried in order, so appear on top is asked for first. With the limiter on
        // and both permissions missing, only the appear-on-top prompt shows, and the accessibility
        // prompt follows once that one is granted and the screen resumes. With the limiter off,
        // the link shows whatever the permissions are.
        when {
            state.isTimeLimiterEnabled && !state.isAppearOnTopPermissionGranted -> {
                // weight(1f) lets the prompt take the height left in the column under the bar and
                // the switch.
                PermissionNotGrantedContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    message = stringResource(R.string.appear_on_top_permission_not_granted),
                    subMessage = stringResource(R.string.appear_on_top_permission_needed_message),
                    onGrantClick = { viewModel.onEvent(TimeLimiterSettingsEvent.OnGrantAppearOnTopClick) },
                    onHowClick = { howToImage = R.drawable.appear_on_top_permission_howto }
                )
            }
            state.isTimeLimiterEnabled && !state.isAccessibilityPermissionGranted -> {
                PermissionNotGrantedContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    message = stringResource(R.string.accessibility_permission_not_granted),
                    subMessage = stringResource(R.string.reason_know_what_app_launched),
                    onGrantClick = { viewModel.onEvent(TimeLimiterSettingsEvent.OnGrantAccessibilityClick) },
                    onHowClick = { howToImage = R.drawable.accessibility_permission_howto }
                )
            }
            else -> {
                // The whole full-width row is the tap target for the list of limited apps.
                Text(
                    text = stringResource(R.string.white_lited_apps),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onNavigateToWhitelist)
                        .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceMedium),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }

    // Drawn outside the column so it sits over the screen; dismissing sets the image back to null,
    // which removes the dialog. Being saveable, an open how-to survives a configuration change.
    howToImage?.let { image ->
        HowToDialog(image = image, onDismiss = { howToImage = null })
    }
}
