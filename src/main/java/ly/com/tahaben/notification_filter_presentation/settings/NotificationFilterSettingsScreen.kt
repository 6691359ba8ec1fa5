/*
 * Shows the notification filter's settings: a switch row, an exceptions entry and two dialogs that
 * open one after the other. Switching on does not enable the filter at once. It opens a warning
 * dialog, and only that dialog's confirm button calls setFilterEnabled(true); after that, the
 * access dialog opens if isNotificationAccessGranted returns false. Switching off calls
 * setFilterEnabled(false) right away. The dialog flags use rememberSaveable, so an open dialog is
 * restored after a configuration change.
 */
package ly.com.tahaben.notification_filter_presentation.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.components.SettingsItem

/**
 * The top bar's title, the back button's content and the dialog buttons' contents are the lambdas
 * held by this object.
 */
private val singletons = ComposableSingletonsNotificationFilterSettingsScreen

/**
 * Turns the filter on and off and leads to its exceptions. Turning it on first warns that filtered
 * notifications leave the status bar, then asks for notification-listener access if it is missing.
 */
@Composable
fun NotificationFilterSettingsScreen(
    onNavigateUp: () -> Unit,
    onNavigateToExceptions: () -> Unit,
    viewModel: NotificationSettingsViewModel = hiltViewModel()
) {
    val spacing = LocalSpacing.current
    // True from a switch-on until the warning is confirmed or dismissed.
    var isWarningDialogVisible by rememberSaveable { mutableStateOf(false) }
    // Whether the warning also shows the extra exception tips.
    var isWarningExpanded by rememberSaveable { mutableStateOf(false) }
    // Set only after the warning is confirmed, and only when notification-listener access is
    // missing.
    var isAccessDialogVisible by rememberSaveable { mutableStateOf(false) }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = singletons.lambda776411076,
            navigationIcon = {
                IconButton(onClick = onNavigateUp, content = singletons.lambda_519335132)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.notifications_filter),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            // The switch shows the view model's value, not the gesture. After a switch-on it stays
            // off until the warning is confirmed, and dismissing the warning leaves the filter
            // off.
            Switch(
                checked = viewModel.isServiceEnabled,
                onCheckedChange = { isChecked ->
                    if (isChecked) {
                        // Collapsed again, so each new warning starts with only the main message
                        // and the button that expands it.
                        isWarningExpanded = false
                        isWarningDialogVisible = true
                    } else {
                        // Turning off takes effect at once, with no dialog.
                        viewModel.setFilterEnabled(false)
                    }
                }
            )
        }
        // The exceptions entry is shown whether the filter is on or off.
        SettingsItem(
            title = { Text(text = stringResource(R.string.exceptions)) },
            subtitle = { Text(text = stringResource(R.string.notification_filter_exception_tip)) },
            onClick = onNavigateToExceptions
        )
    }

    if (isWarningDialogVisible) {
        // Confirm closes the dialog, calls setFilterEnabled(true) and only then checks access, so
        // the access dialog appears only when access is missing. Tapping outside closes the dialog
        // without enabling the filter.
        AlertDialog(
            onDismissRequest = { isWarningDialogVisible = false },
            title = { Text(text = stringResource(R.string.notification_filter_warning_title)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(spacing.spaceSmall)) {
                    Text(text = stringResource(R.string.notification_filter_warning_message))
                    // "Tell me more" adds how to keep the notifications that must get through.
                    if (isWarningExpanded) {
                        Text(text = stringResource(R.string.notification_filter_exception_tip))
                        Text(text = stringResource(R.string.exclude_this_app_press_and_hold))
                    }
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        isWarningDialogVisible = false
                        viewModel.setFilterEnabled(true)
                        isAccessDialogVisible = !viewModel.isNotificationAccessGranted()
                    },
                    content = singletons.lambda166289554
                )
            },
            dismissButton = {
                if (!isWarningExpanded) {
                    // The dismiss slot holds only the expand button and is empty once the warning
                    // is expanded. From then on the dialog closes only through confirm or
                    // onDismissRequest.
                    TextButton(
                        onClick = { isWarningExpanded = true },
                        content = singletons.lambda_1879201399
                    )
                }
            }
        )
    }

    // setFilterEnabled(true) has already run by the time this dialog opens, so dismissing it does
    // not undo the enable. Confirm closes the dialog and asks the view model to request access.
    if (isAccessDialogVisible) {
        AlertDialog(
            onDismissRequest = { isAccessDialogVisible = false },
            title = { Text(text = stringResource(R.string.notification_permission_not_granted)) },
            text = { Text(text = stringResource(R.string.notification_filter_needed_message)) },
            confirmButton = {
                TextButton(
                    onClick = {
                        isAccessDialogVisible = false
                        viewModel.askForNotificationAccess()
                    },
                    content = singletons.lambda978675586
                )
            },
            dismissButton = {
                TextButton(onClick = { isAccessDialogVisible = false }, content = singletons.lambda410753177)
            }
        )
    }
}
