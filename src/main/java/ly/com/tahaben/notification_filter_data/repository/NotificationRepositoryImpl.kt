/*
 * Repository that stores filtered notifications through the DAO and pairs them with their
 * PendingIntents on the way out. Saves and deletes update the database and the in-memory map
 * together. Every read maps entities back to NotificationItems, looking each id up in the map.
 */
package ly.com.tahaben.notification_filter_data.repository

import android.app.PendingIntent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ly.com.tahaben.notification_filter_data.local.NotificationDao
import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity
import ly.com.tahaben.notification_filter_data.mapper.toNotificationItem
import ly.com.tahaben.notification_filter_data.mapper.toNotificationItemEntity
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository

/**
 * Keeps the notifications in [dao] and, for as long as the process lives, the PendingIntent each
 * one opens, by notification id.
 */
class NotificationRepositoryImpl(
    private val dao: NotificationDao
) : NotificationRepository {

    /**
     * ConcurrentHashMap forbids null values, which is why a save without an intent removes the
     * entry instead of storing null.
     */
    private val intents = ConcurrentHashMap<String, PendingIntent>()

    override suspend fun saveNotification(item: NotificationItem) {
        dao.insertNotification(item.toNotificationItemEntity())
        // A replaced notification must not keep the intent of the one it replaced.
        if (item.intent != null) {
            intents[item.id] = item.intent
        } else {
            intents.remove(item.id)
        }
    }

    override fun getAllNotifications(): Flow<List<NotificationItem>> {
        return dao.getAllNotifications().map { it.toNotificationItems() }
    }

    override fun searchNotifications(query: String): Flow<List<NotificationItem>> {
        // Wrapping the text in % makes it a substring match: "bus" becomes "%bus%" and finds "Bus
        // leaves", since SQLite's LIKE ignores ASCII case by default.
        return dao.searchNotifications("%$query%").map { it.toNotificationItems() }
    }

    override suspend fun deleteNotification(item: NotificationItem) {
        dao.deleteNotification(item.id)
        intents.remove(item.id)
    }

    override suspend fun deleteAllNotifications() {
        dao.deleteAllNotifications()
        intents.clear()
    }

    private fun List<NotificationItemEntity>.toNotificationItems(): List<NotificationItem> {
        // After a process restart the map is empty, so stored notifications come back with a null
        // intent.
        return map { it.toNotificationItem(intents[it.id]) }
    }
}
