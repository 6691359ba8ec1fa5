package ly.com.tahaben.notification_filter_data.mapper

import android.app.PendingIntent
import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity
import ly.com.tahaben.notification_filter_domain.model.NotificationItem

/**
 * The database keeps no PendingIntent, so the one held in memory for this notification, if any, is
 * passed in as [intent].
 */
fun NotificationItemEntity.toNotificationItem(intent: PendingIntent?): NotificationItem {
    // toLong throws NumberFormatException if the stored time is not a whole number, e.g.
    // "1700000000000" parses but "" does not.
    return NotificationItem(
        id = id,
        appName = appName,
        title = title,
        text = text,
        time = time.toLong(),
        packageName = creatorPackage,
        intent = intent
    )
}

/**
 * time is written as decimal text, which the queries cast back to INTEGER for ordering; the intent
 * is not stored.
 */
fun NotificationItem.toNotificationItemEntity(): NotificationItemEntity {
    return NotificationItemEntity(
        id = id,
        appName = appName,
        title = title,
        text = text,
        time = time.toString(),
        creatorPackage = packageName
    )
}
