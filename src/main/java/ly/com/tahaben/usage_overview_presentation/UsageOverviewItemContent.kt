/*
 * Draws one tracked-app row of a lazy list, found by index in the captured items, with a small
 * spacer beneath it. The instance is called like a composable function, passing the item scope and
 * the index.
 */
package ly.com.tahaben.usage_overview_presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ly.com.tahaben.core_ui.Dimensions
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem
import ly.com.tahaben.usage_overview_presentation.components.TrackedAppItem

class UsageOverviewItemContent(
    private val items: List<UsageDurationDataItem>,
    private val spacing: Dimensions
) {
    // Row content for one tracked app: the item followed by a small gap
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws IndexOutOfBoundsException, so the list's item count must
        // come from this same list.
        val item = items[index]
        TrackedAppItem(
            usageDurationDataItem = item
        )
        Spacer(
            modifier = Modifier.height(
                height = spacing.spaceSmall
            )
        )
    }
}
