package ly.com.tahaben.notification_filter_data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A filtered notification as stored. [time] holds the post time in epoch milliseconds written as
 * text, and [creatorPackage] the package of the app that posted it.
 */
@Entity
data class NotificationItemEntity(
    @PrimaryKey val id: String,
    val appName: String?,
    val title: String?,
    val text: String?,
    val time: String,
    val creatorPackage: String
)
