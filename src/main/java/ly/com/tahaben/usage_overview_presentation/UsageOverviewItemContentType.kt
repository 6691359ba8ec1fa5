/*
 * Turns a function from item to content type into one from list index, by looking the index up in
 * the captured items.
 */
package ly.com.tahaben.usage_overview_presentation

import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

class UsageOverviewItemContentType(
    private val contentType: (UsageDurationDataItem) -> Any?,
    private val items: List<UsageDurationDataItem>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
