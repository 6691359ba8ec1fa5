package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ly.com.tahaben.launcher_domain.model.LaunchableActivity

/**
 * The header an app is listed under: the first character of its name, upper-cased, or null for an
 * empty name.
 */
internal fun LaunchableActivity.header(): String? = name.firstOrNull()?.uppercase()

/**
 * The headers of [apps] in list order, each once.
 */
internal fun headersOf(apps: List<LaunchableActivity>): List<String?> = apps.map { it.header() }.distinct()

/**
 * Selects the header whose center is nearest to [position] and scrolls [listState] to the first
 * app of [state] under it. [position] and [offsets] are both in the header column's coordinates.
 * Nothing happens while that header is already selected, so a drag scrolls once per header it
 * reaches.
 */
fun updateSelectedIndexIfNeeded(
    offsets: SnapshotStateMap<Int, Offset>,
    state: LauncherState,
    coroutineScope: CoroutineScope,
    selectedHeaderIndex: MutableState<Int?>,
    headers: List<String?>,
    listState: LazyListState,
    position: Offset
) {
    // A search can shorten the headers while the offsets of the removed ones stay in the map, so
    // only the indices that still hold a header count.
    val index = offsets
        .filterKeys { headers.getOrNull(it) != null }
        .minByOrNull { (_, center) -> (center - position).getDistanceSquared() }
        ?.key ?: return
    if (index == selectedHeaderIndex.value) return
    selectedHeaderIndex.value = index
    val header = headers[index]
    // Header indices count headers, not apps, so the header is looked up by its text: with Alarm,
    // Atlas and Books the headers are A and B, and B's index 1 maps to item 2.
    val itemIndex = state.apps.indexOfFirst { it.header() == header }
    // -1 means no app has this header now; the selection still moves, but the list stays where it
    // is.
    if (itemIndex >= 0) {
        // scrollToItem suspends, so it runs in the screen's scope rather than inside the gesture
        // callback.
        coroutineScope.launch { listState.scrollToItem(itemIndex) }
    }
}
