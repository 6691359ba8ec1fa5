package ly.com.tahaben.notification_filter_presentation

import ly.com.tahaben.notification_filter_domain.model.NotificationItem

/**
 * [notifications] are the filtered notifications matching [query] (all of them while it is blank),
 * newest first.
 */
data class NotificationFilterState(
    val notifications: List<NotificationItem> = emptyList(),
    val query: String = "",
    val isNotificationAccessGranted: Boolean = false
)
