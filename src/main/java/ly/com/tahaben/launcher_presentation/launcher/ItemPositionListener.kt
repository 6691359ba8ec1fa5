/*
 * Records the center of a laid-out item, relative to its parent, under the item's index in the
 * shared offsets map.
 */
package ly.com.tahaben.launcher_presentation.launcher

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInParent

class ItemPositionListener(
    private val offsets: SnapshotStateMap<Int, Offset>,
    private val index: Int
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Each layout pass overwrites the earlier entry for this index.
        offsets[index] = coordinates.boundsInParent().center
    }
}
