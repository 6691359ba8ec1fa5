/*
 * Stores a notification through the repository; an item with an existing id replaces the kept one.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository

class SaveNotificationItem(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke(item: NotificationItem) {
        repository.saveNotification(item)
    }
}
