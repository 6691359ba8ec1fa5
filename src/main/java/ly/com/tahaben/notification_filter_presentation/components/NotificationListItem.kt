/*
 * Draws one filtered notification as a row of app name and post time above its optional title and
 * text, with a context menu opened by a long press. Gesture handling goes to
 * NotificationListItemPointerInputHandler, which is handed the press-offset, menu-expanded and
 * interaction state holders. The handler writes those holders, and this composable reads them to
 * place and open the DropdownMenu and to draw the ripple. The item's measured height, kept up to
 * date by onSizeChanged, is subtracted from the menu's vertical offset so the menu lines up with
 * the press.
 */
package ly.com.tahaben.notification_filter_presentation.components

import android.text.format.DateUtils
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ly.com.tahaben.core_ui.LocalSpacing
import ly.com.tahaben.notification_filter_domain.model.NotificationItem

/**
 * A filtered notification: its app, post time, title and text. A tap calls [onClick]; a long press
 * opens [optionsMenu] where the finger is.
 */
@Composable
fun NotificationListItem(
    notification: NotificationItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    optionsMenu: List<MenuOption>
) {
    val spacing = LocalSpacing.current
    val context = LocalContext.current
    val density = LocalDensity.current
    // Used both as the key of the handler's remember and as the pointerInput key, so a change of
    // layout direction rebuilds the handler and restarts gesture handling.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // These are kept as MutableState objects rather than delegated properties because the handler
    // receives the holders themselves, writes to them, and this composable reads the new values.
    val pressOffsetX = remember { mutableStateOf(0f) }
    val pressOffsetY = remember { mutableStateOf(0f) }
    val isContextMenuExpanded = remember { mutableStateOf(false) }
    // The same source is given to the handler and to indication, so the ripple is drawn from the
    // interactions on this source.
    val interactionSource = remember { MutableInteractionSource() }
    // The height in dp as a plain float, 0 until the first layout; it is recomputed whenever the
    // item is resized.
    var itemHeight by remember { mutableFloatStateOf(0f) }
    // The gesture detector outlives recompositions, so it calls the newest onClick through this.
    val currentOnClick by rememberUpdatedState(onClick)
    // The handler's onClick calls currentOnClick, so it always runs the newest onClick while the
    // handler itself is rebuilt only when isRtl changes.
    val pointerInputHandler = remember(isRtl) {
        NotificationListItemPointerInputHandler(
            isRtl = isRtl,
            pressOffsetX = pressOffsetX,
            pressOffsetY = pressOffsetY,
            isContextMenuExpanded = isContextMenuExpanded,
            interactionSource = interactionSource,
            onClick = { currentOnClick() }
        )
    }
    // Worked example for the menu offset: on an item 72 dp high, a press stored at y = 50 gives a
    // y offset of 50 − 72 = −22 dp. The press offsets are used directly as dp values, so they must
    // be stored in dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { itemHeight = with(density) { it.height.toDp().value } }
            .indication(interactionSource, ripple())
            .pointerInput(isRtl, pointerInputHandler)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = spacing.spaceMedium, vertical = spacing.spaceSmall)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Falls back to the package name when the app name is null; one line with an
                // ellipsis, and the weight leaves room for the time.
                Text(
                    text = notification.appName ?: notification.packageName,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The time is read as epoch milliseconds and shown as a date with an abbreviated
                // month plus the time of day.
                Text(
                    text = DateUtils.formatDateTime(
                        context,
                        notification.time,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_MONTH
                    ),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The title and text are drawn only when non-null; an empty string still adds an empty
            // Text.
            notification.title?.let {
                Text(text = it, style = MaterialTheme.typography.titleMedium)
            }
            notification.text?.let {
                Text(text = it, style = MaterialTheme.typography.bodyMedium)
            }
        }
        // A dropdown menu opens below its anchor, so the item's height is taken off to open it at
        // the pressed point.
        DropdownMenu(
            expanded = isContextMenuExpanded.value,
            onDismissRequest = { isContextMenuExpanded.value = false },
            offset = DpOffset(pressOffsetX.value.dp, (pressOffsetY.value - itemHeight).dp)
        ) {
            // Each entry closes the menu before running its own action.
            optionsMenu.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.title) },
                    onClick = {
                        isContextMenuExpanded.value = false
                        option.onClick()
                    }
                )
            }
        }
    }
}
