/*
 * Deletes every kept notification through the repository; it suspends, so callers launch it in a
 * coroutine.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository

class DeleteAllNotifications(
    private val repository: NotificationRepository
) {
    suspend operator fun invoke() {
        repository.deleteAllNotifications()
    }
}
