/*
 * Handles touch on a notification list item. A long press writes the touch position, in dp, into
 * caller-owned state and opens the context menu. Each press emits press and release interactions
 * so the item's indication can react, and a tap calls onClick. The caller reads pressOffsetX,
 * pressOffsetY and isContextMenuExpanded to place and show the menu.
 */
package ly.com.tahaben.notification_filter_presentation.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class NotificationListItemPointerInputHandler(
    private val isRtl: Boolean,
    private val pressOffsetX: MutableState<Float>,
    private val pressOffsetY: MutableState<Float>,
    private val isContextMenuExpanded: MutableState<Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // onPress runs for every touch, including ones that later become a tap or a long press.
        // The Release is emitted whether tryAwaitRelease ends in a release or a cancel, so the
        // pressed indication never stays on.
        detectTapGestures(
            onLongPress = { offset ->
                // In RTL layouts the context menu offset is measured from the other side
                pressOffsetX.value = if (isRtl) {
                    -1 * offset.x.toDp().value
                } else {
                    // toDp divides pixels by screen density. For example, a long press at 48 px on
                    // a density-2 screen stores 24 in LTR and -24 in RTL.
                    offset.x.toDp().value
                }
                pressOffsetY.value = offset.y.toDp().value
                isContextMenuExpanded.value = true
            },
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                interactionSource.emit(press)
                tryAwaitRelease()
                interactionSource.emit(PressInteraction.Release(press))
            },
            onTap = {
                onClick()
            }
        )
    }
}
