package ly.com.tahaben.usage_overview_data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem

/**
 * One cached usage event. The timestamp is the key, so a Stop event is stored with its timestamp
 * negated: an app leaving the foreground and another arriving in the same millisecond then keep
 * both rows. Queries compare ABS(usage_timestamp) for that reason.
 */
@Entity
data class UsageDataItemEntity(
    @ColumnInfo(name = "app_name")
    val appName: String,
    @ColumnInfo(name = "package_name")
    val packageName: String,
    @PrimaryKey
    @ColumnInfo(name = "usage_timestamp")
    val usageTimestamp: Long,
    @ColumnInfo(name = "usage_type")
    val usageType: UsageDataItem.EventType,
    @ColumnInfo(name = "app_category")
    val appCategory: UsageDataItem.Category?
)
