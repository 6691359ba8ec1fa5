/*
 * A function that ignores any usage item and always returns null.
 */
package ly.com.tahaben.usage_overview_presentation

import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

object UsageOverviewNullLambda : Function1<UsageDurationDataItem, Nothing?> {
    override fun invoke(item: UsageDurationDataItem): Nothing? = null
}
