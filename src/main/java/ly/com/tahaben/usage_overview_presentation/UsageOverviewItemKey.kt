/*
 * Maps a list index to an item key by applying the key function to the item at that index.
 */
package ly.com.tahaben.usage_overview_presentation

import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

class UsageOverviewItemKey(
    private val key: (UsageDurationDataItem) -> Any,
    private val items: List<UsageDurationDataItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
