/*
 * Compose UI for the blocker's settings, driven by the state of InfiniteScrollBlockerViewModel.
 * The screen reads one snapshot of that state on each recomposition. It sends every user action
 * back as a view model call or an InfiniteScrollEvent. Whether the messages dialog and the
 * countdown dialog are visible is kept in that state, so the view model opens and closes them;
 * only the how-to dialog's flag is local. The private messages dialog receives the state and the
 * event callback rather than the view model itself. The countdown range comes from the two private
 * constants at the end.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.core_ui.components.HowToDialog
import ly.com.tahaben.core_ui.components.MyDialog
import ly.com.tahaben.core_ui.components.NumberPickerDialog
import ly.com.tahaben.core_ui.components.PermissionNotGrantedContent
import ly.com.tahaben.core_ui.components.SettingsItem

/**
 * Turns the infinite scroll blocker on and off and sets what it does: the apps it leaves alone, the
 * warning messages and the countdown before it takes the user out of an app. While the blocker is
 * on without the accessibility service, the screen asks for the permission in place of the
 * settings.
 */
@Composable
fun InfiniteScrollingBlockerScreen(
    onNavigateUp: () -> Unit,
    onNavigateToExceptions: () -> Unit,
    viewModel: InfiniteScrollBlockerViewModel = hiltViewModel()
) {
    // Spacing values come from the composition local and set the padding of the switch row.
    val spacing = LocalSpacing.current
    // Collecting the StateFlow recomposes the screen on every state update; .value lets the
    // branches below read plain fields.
    val state = viewModel.state.collectAsState().value
    // This flag is local because only the how-to dialog uses it. rememberSaveable keeps it through
    // activity recreation, such as a rotation.
    var isHowToDialogVisible by rememberSaveable { mutableStateOf(false) }

    // The grant button sends the user to system settings. Coming back resumes the screen, so this
    // re-read swaps the permission request for the settings once the service is on.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) viewModel.checkAccessibilityPermission()
    }

    // The column fills the screen so the permission content below can take the remaining height
    // with weight(1f).
    Column(modifier = Modifier.fillMaxSize()) {
        // The bar uses the background colour, and its navigation icon calls onNavigateUp.
        TopAppBar(
            title = lambda_792261296,
            navigationIcon = { IconButton(onClick = onNavigateUp, content = lambda_1717354672) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // This row holds the blocker's on/off switch and stays visible in both branches below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the title take the free width, which pushes the switch to the end of
            // the row.
            Text(
                text = stringResource(R.string.infinite_scroll_blocker),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            // setBlockerEnabled saves the switch and also re-reads the service state. Turning the
            // blocker on while the service is off therefore shows the permission request at once.
            Switch(checked = state.isBlockerEnabled, onCheckedChange = viewModel::setBlockerEnabled)
        }
        // Blocker on with the service off shows the permission request. Blocker on with the
        // service on, or blocker off in any case, shows the settings.
        if (state.isBlockerEnabled && !state.isAccessibilityPermissionGranted) {
            // Each reason becomes one line below; three reasons give three lines, each starting
            // with "• ".
            val reasons = listOf(
                stringResource(R.string.reason_know_how_much_you_scroll),
                stringResource(R.string.reason_know_if_app_in_exceptions),
                stringResource(R.string.reason_display_warning_if_infinite_scroll_detected)
            )
            // weight(1f) fills the height under the switch row. Grant opens system settings
            // through the view model, and how only sets the local dialog flag.
            PermissionNotGrantedContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                message = stringResource(R.string.accessibility_permission_not_granted),
                subMessage = stringResource(R.string.accessibility_permission_needed_message),
                permissionReasons = buildAnnotatedString { append(reasons.joinToString("\n") { "• $it" }) },
                onGrantClick = viewModel::openAccessibilitySettings,
                onHowClick = { isHowToDialogVisible = true }
            )
        } else {
            // The exceptions item leaves navigation to the caller through onNavigateToExceptions.
            SettingsItem(
                title = { Text(text = stringResource(R.string.exceptions)) },
                onClick = onNavigateToExceptions
            )
            // The messages item opens the dialog through an event. That event also resets edit
            // mode, the dropdown and the text, so the dialog always opens in selection mode.
            SettingsItem(
                title = lambda_21221866,
                subtitle = { Text(text = stringResource(R.string.msg_isb_timout_sub)) },
                onClick = { viewModel.onEvent(InfiniteScrollEvent.OnMsgDialogVisible(true)) }
            )
            // The value is the stored count plus the seconds word, for example 15 gives "15 "
            // followed by that word. It shows 0 until the countdown Flow first emits.
            SettingsItem(
                title = { Text(text = stringResource(R.string.count_down_after_limit_isb)) },
                subtitle = { Text(text = stringResource(R.string.count_down_after_limit_sub)) },
                value = "${state.countDownSeconds} ${stringResource(R.string.seconds)}",
                onClick = { viewModel.onEvent(InfiniteScrollEvent.OnCountDownDialogVisible(true)) }
            )
        }
    }

    // Dialogs are composed after the column and drawn over the screen, and each is shown only
    // while its state flag is set.
    if (state.isMsgDialogVisible) {
        // The dialog gets the event function and the current state, not the view model.
        MessagesDialog(state = state, onEvent = viewModel::onEvent)
    }

    // Dismissing sends a visibility-false event, and confirming saves the value; in the view
    // model, saving also closes the dialog.
    if (state.isCountDownDialogVisible) {
        // The stored count is clamped only for the picker's starting value: 0 opens at 1, 90 opens
        // at 60 and 25 stays 25.
        NumberPickerDialog(
            onDismissDialog = { viewModel.onEvent(InfiniteScrollEvent.OnCountDownDialogVisible(false)) },
            initialValue = state.countDownSeconds.coerceIn(MIN_COUNT_DOWN_SECONDS, MAX_COUNT_DOWN_SECONDS),
            minValue = MIN_COUNT_DOWN_SECONDS,
            maxValue = MAX_COUNT_DOWN_SECONDS,
            unit = stringResource(R.string.seconds),
            onValueChangedListener = { _, _ -> },
            onConfirmValue = { viewModel.onEvent(InfiniteScrollEvent.SaveCountDownTime(it)) }
        )
    }

    // The how-to image is shown on top of the permission request until dismissed.
    if (isHowToDialogVisible) {
        // Dismissing clears the local flag, which removes the dialog on the next recomposition.
        HowToDialog(image = R.drawable.accessibility_permission_howto, onDismiss = { isHowToDialogVisible = false })
    }
}

/**
 * The warning messages: in selection mode the message shown every time, or a random one, is chosen
 * from a drop-down; in edit mode a message is written, added, rewritten or deleted.
 */
@Composable
private fun MessagesDialog(
    state: InfiniteScrollBlockerState,
    onEvent: (InfiniteScrollEvent) -> Unit
) {
    // Dismissing sends visibility false. The view model then also leaves edit mode, collapses the
    // dropdown and clears the text.
    MyDialog(onDismissRequest = { onEvent(InfiniteScrollEvent.OnMsgDialogVisible(false)) }) {
        // The title reuses the content of the messages settings item's title, in the titleLarge
        // style.
        ProvideTextStyle(MaterialTheme.typography.titleLarge, content = lambda_21221866)
        // isMsgDialogInEditMode picks the mode, and both mode buttons flip it through
        // OnSwitchMsgDialogMode.
        if (!state.isMsgDialogInEditMode) {
            // This label sits above the current selection in selection mode.
            Text(text = stringResource(R.string.selected_msg), style = MaterialTheme.typography.labelMedium)
            // The Box anchors the DropdownMenu to the row so the menu opens under it.
            Box {
                // The whole row is clickable and only expands the menu. Collapsing happens on
                // dismiss or on a selection.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(InfiniteScrollEvent.OnMsgDropDownExpanded(true)) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null selection means random, so the random string is shown instead.
                    Text(
                        text = state.selectedMsg ?: stringResource(R.string.msg_random),
                        modifier = Modifier.weight(1f)
                    )
                    // The arrow has no content description; the text beside it is what the row
                    // says.
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                }
                // Expansion is read from state, and dismissing collapses the menu through an
                // event.
                DropdownMenu(
                    expanded = state.isMsgDropDownExpanded,
                    onDismissRequest = { onEvent(InfiniteScrollEvent.OnMsgDropDownExpanded(false)) }
                ) {
                    // The random item comes first. It sends RANDOM_MSG, which is not among the
                    // saved messages, so the view model saves null as the selection.
                    DropdownMenuItem(
                        text = lambda_846740363,
                        leadingIcon = lambda_1203327495,
                        onClick = {
                            onEvent(InfiniteScrollEvent.OnMsgSelected(InfiniteScrollBlockerViewModel.RANDOM_MSG))
                        }
                    )
                    // There is one item per message, in the order of the list built from the Set.
                    // Picking one saves it and collapses the menu.
                    state.messages.forEach { msg ->
                        DropdownMenuItem(
                            text = { Text(text = msg) },
                            onClick = { onEvent(InfiniteScrollEvent.OnMsgSelected(msg)) }
                        )
                    }
                }
            }
            // SpaceBetween puts reset at the start and the mode switch at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Reset restores the defaults and the random choice, clears the text and leaves
                // edit mode.
                TextButton(onClick = { onEvent(InfiniteScrollEvent.ResetMessages) }) {
                    Text(text = stringResource(R.string.reset_messages))
                }
                // Entering edit mode fills the field with the selected message, or with nothing
                // when random is chosen, so Save then rewrites the selection.
                TextButton(onClick = { onEvent(InfiniteScrollEvent.OnSwitchMsgDialogMode) }, content = lambda_815471356)
            }
        } else {
            // The field shows only the text the view model stored. Each keystroke goes through
            // onEvent and comes back in the state.
            OutlinedTextField(
                value = state.msgTextFieldValue,
                onValueChange = { onEvent(InfiniteScrollEvent.OnMsgTextFieldValueChange(it)) },
                label = { Text(text = stringResource(R.string.msg_dialog_text)) },
                trailingIcon = {
                    Row {
                        // Add sends the current text as a new message even while a message is
                        // selected. The view model trims it, ignores blank text, clears the field
                        // and stays in edit mode.
                        IconButton(
                            onClick = { onEvent(InfiniteScrollEvent.OnAddMsg(state.msgTextFieldValue)) },
                            content = lambda_1783197166
                        )
                        // Delete appears only while a message is selected, and it removes that
                        // message, not the typed text. With "A" selected and "B" typed, "A" is
                        // deleted and the choice returns to random.
                        state.selectedMsg?.let { selected ->
                            IconButton(
                                onClick = { onEvent(InfiniteScrollEvent.OnDeleteMsg(selected)) },
                                content = lambda_1746494384
                            )
                        }
                    }
                }
            )
            // Leaving edit mode refills the field from the selection, so any unsaved typed text is
            // lost.
            TextButton(onClick = { onEvent(InfiniteScrollEvent.OnSwitchMsgDialogMode) }, content = lambda_1863684877)
            // Both buttons are aligned to the end of the dialog.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // This closes the dialog outright. Closing also clears the field, so unsaved text
                // is discarded.
                TextButton(
                    onClick = { onEvent(InfiniteScrollEvent.OnMsgDialogVisible(false)) },
                    content = lambda_797382889
                )
                // With "A" selected, saving " B " rewrites "A" to "B" and the selection follows
                // it. With random chosen, the text is added instead. Blank text is ignored and the
                // dialog stays in edit mode.
                TextButton(
                    onClick = { onEvent(InfiniteScrollEvent.SaveMsg(state.msgTextFieldValue)) },
                    content = lambda_1385866382
                )
            }
        }
    }
}

/**
 * The lower bound of the countdown picker, also used to clamp its starting value; the stored value
 * itself is never changed here.
 */
private const val MIN_COUNT_DOWN_SECONDS = 1
/**
 * The upper bound of the countdown picker. The settings item still shows the stored value
 * unclamped.
 */
private const val MAX_COUNT_DOWN_SECONDS = 60
