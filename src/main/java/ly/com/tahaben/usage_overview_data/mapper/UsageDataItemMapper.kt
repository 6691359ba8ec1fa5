/*
 * Converts usage events between the domain model and the cached entity, applying the sign rule to
 * the timestamp.
 */
package ly.com.tahaben.usage_overview_data.mapper

import kotlin.math.abs
import ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem

/**
 * A Stop event is stored with its timestamp negated (see [UsageDataItemEntity]).
 */
fun UsageDataItem.toUsageDataItemEntity(): UsageDataItemEntity {
    // A Stop at 1500 is stored as -1500; Start and Other keep their timestamps.
    return UsageDataItemEntity(
        appName = appName,
        packageName = packageName,
        usageTimestamp = if (usageType == UsageDataItem.EventType.Stop) -usageTimestamp else usageTimestamp,
        usageType = usageType,
        appCategory = appCategory
    )
}

fun UsageDataItemEntity.toUsageDataItem(): UsageDataItem {
    // abs undoes the negation, so -1500 reads back as 1500; the event type comes from its own
    // column, not from the sign.
    return UsageDataItem(
        appName = appName,
        packageName = packageName,
        usageTimestamp = abs(usageTimestamp),
        usageType = usageType,
        appCategory = appCategory
    )
}
