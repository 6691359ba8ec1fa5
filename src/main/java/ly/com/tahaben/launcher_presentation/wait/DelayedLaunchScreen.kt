/*
 * Renders the mindful launch settings from a DelayedLaunchState passed in by the caller and
 * reports every action as a DelayedLaunchEvent through one onEvent callback. The screen itself
 * stores nothing but a how-to flag and the delay text being typed. Under the bar come the launch
 * switch, whitelist link, launch delay and messages items, then delayed unlock's switch with
 * either a permission prompt or its delay. The launch delay, unlock delay, messages and how-to
 * dialogs are drawn after the scrolled column, each only while its flag is set. Fixed labels and
 * contents come from singletons.
 */
package ly.com.tahaben.launcher_presentation.wait

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProvideTextStyle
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core.service.openAccessibilitySettings
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.core_ui.components.HowToDialog
import ly.com.tahaben.core_ui.components.MyDialog
import ly.com.tahaben.core_ui.components.NumberPickerDialog
import ly.com.tahaben.core_ui.components.PermissionNotGrantedContent
import ly.com.tahaben.core_ui.components.SettingsItem
import ly.com.tahaben.core_ui.components.SwitchItem

/**
 * The static lambdas of this file are the hand-kept ones; this file must not define its own, so
 * every other lambda here reads a value of the composition (a string, the state or a callback).
 */
private val singletons = `ComposableSingletons$DelayedLaunchScreenKt`

/**
 * The mindful launch settings: the switch, the apps that open without a delay, the delay and the
 * messages shown while a launch waits; then delayed unlock's switch and delay. While delayed unlock
 * is on without the accessibility service, which watches for unlocks, the screen asks for it in
 * place of the delay.
 */
@Composable
fun DelayedLaunchScreen(
    onNavigateUp: () -> Unit,
    onNavigateToWhiteList: () -> Unit,
    onEvent: (DelayedLaunchEvent) -> Unit,
    state: DelayedLaunchState
) {
    // Strings are resolved once at the top so the lambdas below capture plain values; seconds
    // serves as the unit for both delays and for the unlock picker.
    val title = stringResource(R.string.delayed_launch)
    val backDescription = stringResource(R.string.back)
    val delayMessageTitle = stringResource(R.string.delay_message)
    val seconds = stringResource(R.string.seconds)
    val delayTitle = stringResource(R.string.delay_in_seconds)
    val context = LocalContext.current
    // The only local state: whether the accessibility how-to is open, saveable so it survives a
    // configuration change. Everything else comes from state and goes out through onEvent.
    var isHowToDialogVisible by rememberSaveable { mutableStateOf(false) }

    // The accessibility service is turned on in the system settings, so the caller learns of it
    // only through this resume event.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) onEvent(DelayedLaunchEvent.OnScreenResume)
    }

    // The column scrolls because the items plus a permission prompt can be taller than the screen.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TopAppBar(
            title = { Text(text = title) },
            navigationIcon = {
                IconButton(onClick = onNavigateUp) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = backDescription)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        SwitchItem(
            title = title,
            isChecked = state.isDelayedLaunchEnabled,
            onCheckedChange = { onEvent(DelayedLaunchEvent.OnDelayedLaunchEnabledChange(it)) }
        )
        // The whitelist is a separate destination, so this item only calls the navigation
        // callback.
        SettingsItem(title = singletons.`lambda$1633577258`, onClick = onNavigateToWhiteList)
        // A delay of 5 shows as 5, a space and the seconds string.
        SettingsItem(
            title = singletons.`lambda$_732499759`,
            value = "${state.delayedLaunchDuration} $seconds",
            onClick = { onEvent(DelayedLaunchEvent.OnDurationDialogVisible(true)) }
        )
        // Opens the messages dialog; the dialog's mode and selection come from state.
        SettingsItem(
            title = { Text(text = delayMessageTitle) },
            subtitle = singletons.`lambda$1577148175`,
            onClick = { onEvent(DelayedLaunchEvent.OnMsgDialogVisible(true)) }
        )
        // isDelayedUnlockEnabled is nullable, and null reads as off here and in the check below.
        SwitchItem(
            title = stringResource(R.string.delayed_unlock),
            subtitle = stringResource(R.string.delayed_unlock_sub),
            isChecked = state.isDelayedUnlockEnabled == true,
            onCheckedChange = { onEvent(DelayedLaunchEvent.OnDelayedUnlockEnabledChange(it)) }
        )
        // The prompt replaces the unlock delay item only while unlock is on and the service is
        // off; with unlock off, the delay item stays visible.
        if (state.isDelayedUnlockEnabled == true && !state.isAccessibilityServiceEnabled) {
            // Grant opens the accessibility settings directly from the context, not through an
            // event; the result arrives with the next resume.
            PermissionNotGrantedContent(
                modifier = Modifier.fillMaxWidth(),
                message = stringResource(R.string.accessibility_permission_not_granted),
                subMessage = stringResource(R.string.accessibility_permission_needed_message),
                onGrantClick = { openAccessibilitySettings(context) },
                onHowClick = { isHowToDialogVisible = true }
            )
        } else {
            // Passes null as the value while no unlock delay is set.
            SettingsItem(
                title = { Text(text = delayTitle) },
                value = state.delayedUnlockDuration?.let { "$it $seconds" },
                onClick = { onEvent(DelayedLaunchEvent.OnUnlockDurationDialogVisible(true)) }
            )
        }
    }

    // Dialogs are drawn after the column, so they are not part of the scrolled content; each shows
    // only while its flag in state is set.
    if (state.isDurationDialogVisible) {
        DurationDialog(seconds = state.delayedLaunchDuration, onEvent = onEvent)
    }

    if (state.isUnlockDurationDialogVisible) {
        // initialValue stays inside the picker's 1 to 60 range: 90 opens at 60, 0 at 1, and null
        // at 1. Only the confirmed value is sent, and intermediate picks are ignored.
        NumberPickerDialog(
            onDismissDialog = { onEvent(DelayedLaunchEvent.OnUnlockDurationDialogVisible(false)) },
            initialValue = state.delayedUnlockDuration?.coerceIn(MIN_UNLOCK_SECONDS, MAX_UNLOCK_SECONDS) ?: MIN_UNLOCK_SECONDS,
            minValue = MIN_UNLOCK_SECONDS,
            maxValue = MAX_UNLOCK_SECONDS,
            unit = seconds,
            onValueChangedListener = { _, _ -> },
            onConfirmValue = { onEvent(DelayedLaunchEvent.SaveUnlockDuration(it)) },
            title = delayTitle,
            dismissLabel = singletons.`lambda$15041705`,
            confirmLabel = singletons.`lambda$651868928`
        )
    }

    // Shows how to turn the accessibility service on; closing it clears the local flag.
    if (isHowToDialogVisible) {
        HowToDialog(image = R.drawable.accessibility_permission_howto, onDismiss = { isHowToDialogVisible = false })
    }

    if (state.isMsgDialogVisible) {
        MessagesDialog(state = state, onEvent = onEvent)
    }
}

/**
 * The delay is written in whole seconds; only a number above 0 can be saved.
 */
@Composable
private fun DurationDialog(
    seconds: Int,
    onEvent: (DelayedLaunchEvent) -> Unit
) {
    // The typed text is kept as a string, saveable across configuration changes, and seeded from
    // seconds only when the dialog first opens.
    var text by rememberSaveable { mutableStateOf(seconds.toString()) }
    // null disables Done: empty text, 0 or 000, and digits beyond Int's range such as 3000000000
    // all give null, while 45 gives 45.
    val newSeconds = text.toIntOrNull()?.takeIf { it > 0 }
    MyDialog(onDismissRequest = { onEvent(DelayedLaunchEvent.OnDurationDialogVisible(false)) }) {
        // Non-digits are dropped as they arrive, so pasting 1a2 leaves 12, and signs or decimals
        // can never be entered.
        OutlinedTextField(
            value = text,
            onValueChange = { value -> text = value.filter { it.isDigit() } },
            label = singletons.`lambda$_1435728262`,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // Cancel just hides the dialog through the visibility event.
            TextButton(
                onClick = { onEvent(DelayedLaunchEvent.OnDurationDialogVisible(false)) },
                content = singletons.`lambda$1409789632`
            )
            // Done sends only the parsed value; the check in onClick repeats the enabled guard.
            TextButton(
                onClick = { newSeconds?.let { onEvent(DelayedLaunchEvent.SaveDuration(it)) } },
                enabled = newSeconds != null,
                content = singletons.`lambda$833916631`
            )
        }
    }
}

/**
 * The messages: in selection mode the message shown every time, or a random one, is chosen from a
 * drop-down; in edit mode a message is written, added, rewritten or deleted.
 */
@Composable
private fun MessagesDialog(
    state: DelayedLaunchState,
    onEvent: (DelayedLaunchEvent) -> Unit
) {
    // Resolved here because the text field's label lambda needs a plain string.
    val msgFieldLabel = stringResource(R.string.msg_dialog_text)
    MyDialog(onDismissRequest = { onEvent(DelayedLaunchEvent.OnMsgDialogVisible(false)) }) {
        // The heading's content comes from singletons and is drawn in titleLarge.
        ProvideTextStyle(MaterialTheme.typography.titleLarge, content = singletons.`lambda$1143348612`)
        // isMsgDialogInEditMode picks between selecting and editing; the mode button on each side
        // sends OnSwitchMsgDialogMode.
        if (!state.isMsgDialogInEditMode) {
            Text(text = stringResource(R.string.selected_msg), style = MaterialTheme.typography.labelMedium)
            // The Box anchors the drop-down under the row that opens it.
            Box {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(DelayedLaunchEvent.OnMsgDropDownExpanded(true)) },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null selectedMsg means random, so the random label is shown.
                    Text(
                        text = state.selectedMsg ?: stringResource(R.string.msg_random),
                        modifier = Modifier.weight(1f)
                    )
                    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                }
                // Expansion lives in state, so opening and closing both go through events.
                DropdownMenu(
                    expanded = state.isMsgDropDownExpanded,
                    onDismissRequest = { onEvent(DelayedLaunchEvent.OnMsgDropDownExpanded(false)) }
                ) {
                    // The first entry selects DelayedLaunchViewModel.RANDOM_MSG rather than a
                    // message text.
                    DropdownMenuItem(
                        text = singletons.`lambda$_476774233`,
                        leadingIcon = singletons.`lambda$_2146764373`,
                        onClick = { onEvent(DelayedLaunchEvent.OnMsgSelected(DelayedLaunchViewModel.RANDOM_MSG)) }
                    )
                    // One entry per stored message, in the order of state.messages.
                    state.messages.forEach { msg ->
                        DropdownMenuItem(
                            text = { Text(text = msg) },
                            onClick = { onEvent(DelayedLaunchEvent.OnMsgSelected(msg)) }
                        )
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(
                    onClick = { onEvent(DelayedLaunchEvent.OnSwitchMsgDialogMode) },
                    content = singletons.`lambda$_1173359054`
                )
            }
        } else {
            OutlinedTextField(
                value = state.msgTextFieldValue,
                onValueChange = { onEvent(DelayedLaunchEvent.OnMsgTextFieldValueChange(it)) },
                label = { Text(text = msgFieldLabel) },
                trailingIcon = {
                    Row {
                        // Sends OnAddMsg with the field text as it stands.
                        IconButton(
                            onClick = { onEvent(DelayedLaunchEvent.OnAddMsg(state.msgTextFieldValue)) },
                            content = singletons.`lambda$_1283241728`
                        )
                        // Delete appears only while a message is selected, and it deletes that
                        // selected message, not the field text.
                        state.selectedMsg?.let { selected ->
                            IconButton(
                                onClick = { onEvent(DelayedLaunchEvent.OnDeleteMsg(selected)) },
                                content = singletons.`lambda$744632926`
                            )
                        }
                    }
                }
            )
            TextButton(
                onClick = { onEvent(DelayedLaunchEvent.OnSwitchMsgDialogMode) },
                content = singletons.`lambda$_1512684709`
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Cancel closes the whole dialog, not just edit mode.
                TextButton(
                    onClick = { onEvent(DelayedLaunchEvent.OnMsgDialogVisible(false)) },
                    content = singletons.`lambda$_445494258`
                )
                // Save sends the current field text with SaveMsg.
                TextButton(
                    onClick = { onEvent(DelayedLaunchEvent.SaveMsg(state.msgTextFieldValue)) },
                    content = singletons.`lambda$431625207`
                )
            }
        }
    }
}

/**
 * The unlock delay picker's range in seconds, also used to clamp its starting value.
 */
private const val MIN_UNLOCK_SECONDS = 1
private const val MAX_UNLOCK_SECONDS = 60
