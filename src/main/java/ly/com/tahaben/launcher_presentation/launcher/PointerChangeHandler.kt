/*
 * Adapts the vertical drag callback to updateSelectedIndexIfNeeded, giving it the shared header
 * offsets, selection, header list and list state along with where the pointer is.
 */
package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

class PointerChangeHandler(
    private val offsets: SnapshotStateMap<Int, Offset>,
    private val state: LauncherState,
    private val coroutineScope: CoroutineScope,
    private val selectedHeaderIndex: MutableState<Int?>,
    private val headers: List<String?>,
    private val listState: LazyListState,
) : (PointerInputChange, Float) -> Unit {
    /**
     * Runs for each drag movement and passes on change.position, so the selection follows where
     * the finger is rather than how far it moved.
     */
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        updateSelectedIndexIfNeeded(
            offsets,
            state,
            coroutineScope,
            selectedHeaderIndex,
            headers,
            listState,
            change.position
        )
    }
}
