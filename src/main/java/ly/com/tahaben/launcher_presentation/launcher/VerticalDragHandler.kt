/*
 * Installs vertical drag detection on a pointer input scope and sends every drag movement to a
 * PointerChangeHandler, so the selected header updates continuously while the finger moves.
 */
package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class VerticalDragHandler(
    private val offsets: SnapshotStateMap<Int, Offset>,
    private val state: LauncherState,
    private val coroutineScope: CoroutineScope,
    private val selectedHeaderIndex: MutableState<Int?>,
    private val headers: List<String?>,
    private val listState: LazyListState,
) {
    /**
     * The handler built here shares the caller's offsets and selectedHeaderIndex, so dragging and
     * tapping read and write the same selection state.
     */
    suspend operator fun invoke(scope: PointerInputScope) = with(scope) {
        detectVerticalDragGestures(
            onVerticalDrag = PointerChangeHandler(
                offsets,
                state,
                coroutineScope,
                selectedHeaderIndex,
                headers,
                listState
            )
        )
    }
}
