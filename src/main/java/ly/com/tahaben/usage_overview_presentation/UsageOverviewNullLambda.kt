package ly.com.tahaben.usage_overview_presentation

import java.lang.Void
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem

/**
 * Item callback that ignores its argument and always returns null.
 */
object UsageOverviewNullLambda : Function1<UsageDurationDataItem, Void?> {
    override fun invoke(item: UsageDurationDataItem): Nothing? = null
}
