package ly.com.tahaben.notification_filter_domain.repository

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.notification_filter_domain.model.NotificationItem

/**
 * Storage for the notifications the filter held back.
 */
interface NotificationRepository {

    /** Stores [item], replacing any notification kept under the same id. */
    suspend fun saveNotification(item: NotificationItem)

    /** Every kept notification, newest first, updated as notifications are saved or deleted. */
    fun getAllNotifications(): Flow<List<NotificationItem>>

    /** The kept notifications whose title, text or app name contains [query], newest first. */
    fun searchNotifications(query: String): Flow<List<NotificationItem>>

    /**
     * Flows from getAllNotifications and searchNotifications emit again without it.
     */
    suspend fun deleteNotification(item: NotificationItem)

    /**
     * Both flows then emit an empty list.
     */
    suspend fun deleteAllNotifications()
}
