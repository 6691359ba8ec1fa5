package ly.com.tahaben.notification_filter_domain.use_cases

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository

/**
 * The flow is cold: each collector follows the stored notifications on its own.
 */
class GetNotificationsList(
    private val repository: NotificationRepository
) {
    /**
     * Newest first; the flow emits again whenever a notification is saved or deleted.
     */
    operator fun invoke(): Flow<List<NotificationItem>> {
        // A blank query shows this list.
        return repository.getAllNotifications()
    }
}
