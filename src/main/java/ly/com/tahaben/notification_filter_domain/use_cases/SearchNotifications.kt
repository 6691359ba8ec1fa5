package ly.com.tahaben.notification_filter_domain.use_cases

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import ly.com.tahaben.notification_filter_domain.repository.NotificationRepository

/**
 * Filters kept notifications by title, text or app name.
 */
class SearchNotifications(
    private val repository: NotificationRepository
) {
    /**
     * The notifications whose title, text or app name contains [query], newest first.
     */
    operator fun invoke(query: String): Flow<List<NotificationItem>> {
        // Used only for a non-blank query; a blank query uses GetNotificationsList.
        return repository.searchNotifications(query)
    }
}
