/*
 * Stateless singleton function that maps each notification item to its id string.
 */
package ly.com.tahaben.notification_filter_presentation

import ly.com.tahaben.notification_filter_domain.model.NotificationItem

object NotificationItemIdGetter : (NotificationItem) -> String {
    override fun invoke(item: NotificationItem) = item.id
}
