/*
 * Installs tap detection on a pointer input scope and hands each tap to a TapGestureListener built
 * from the same offsets, selection, headers and list state that the drag handler uses.
 */
package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class TapGestureHandler(
    private val offsets: SnapshotStateMap<Int, Offset>,
    private val state: LauncherState,
    private val coroutineScope: CoroutineScope,
    private val selectedHeaderIndex: MutableState<Int?>,
    private val headers: List<String?>,
    private val listState: LazyListState,
) {
    /**
     * detectTapGestures keeps waiting for taps until the pointer input coroutine is cancelled, so
     * this call suspends for that whole time.
     */
    suspend operator fun invoke(scope: PointerInputScope) = with(scope) {
        detectTapGestures(
            onTap = TapGestureListener(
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
