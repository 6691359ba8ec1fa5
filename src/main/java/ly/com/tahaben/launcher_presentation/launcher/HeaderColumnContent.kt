/*
 * Lays out each non-null header as white text in a flow column and records where each one lands,
 * so the drag and tap handlers can turn a pointer position into a header index through the shared
 * offsets map.
 */
package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.foundation.layout.FlowColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned

import ly.com.tahaben.core_ui.Dimensions

class HeaderColumnContent(
    private val headers: List<String?>,
    private val spacing: Dimensions,
    private val offsets: SnapshotStateMap<Int, Offset>
) {

    @Composable
    fun FlowColumnScope.Content() {
        // A null entry draws nothing but keeps its index, so offsets keys match positions in
        // headers; for example, [A, null, C] records keys 0 and 2.
        headers.forEachIndexed { index, header ->
            if (header == null) return@forEachIndexed
            val modifier = Modifier.padding(horizontal = spacing.spaceExtraSmall)
            // Keyed by index, so the same listener is reused across recompositions.
            val onGloballyPositioned = remember(key1 = index) {
                ItemPositionListener(offsets = offsets, index = index)
            }
            Text(
                text = header,
                modifier = modifier.onGloballyPositioned(onGloballyPositioned),
                color = Color.White
            )
        }
    }
}
