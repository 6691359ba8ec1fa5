package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * The onTap of the header column: picks the header under the tap and scrolls the list to it.
 */
class TapGestureListener(
    private val offsets: SnapshotStateMap<Int, Offset>,
    private val state: LauncherState,
    private val coroutineScope: CoroutineScope,
    private val selectedHeaderIndex: MutableState<Int?>,
    private val headers: List<String?>,
    private val listState: LazyListState,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        // The list may have been scrolled by hand since the last pick, so a tap on the header
        // already selected scrolls back to it too.
        selectedHeaderIndex.value = null
        // With the selection cleared this always scrolls, unless no header offsets are recorded
        // yet or no app has the header tapped.
        updateSelectedIndexIfNeeded(
            offsets,
            state,
            coroutineScope,
            selectedHeaderIndex,
            headers,
            listState,
            position
        )
    }
}
