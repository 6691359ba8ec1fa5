package ly.com.tahaben.notification_filter_presentation

import ly.com.tahaben.notification_filter_domain.model.NotificationItem

/** What the filtered-notifications screen sends its view model. */
sealed class NotificationFilterEvent {
    /**
     * Sends the notification's intent, or else launches the app that posted it.
     */
    data class OnOpenNotification(val notificationItem: NotificationItem) : NotificationFilterEvent()
    /**
     * Sent after a swipe; deletes the kept notification.
     */
    data class OnDismissNotification(val notificationItem: NotificationItem) : NotificationFilterEvent()
    /**
     * Adds the app to the exceptions so its later notifications pass through.
     */
    data class OnExcludeAppClick(val packageName: String) : NotificationFilterEvent()
    data class OnLaunchAppInfoClick(val packageName: String) : NotificationFilterEvent()
    /**
     * Every change restarts the list collection in the view model.
     */
    data class OnSearchQueryChange(val query: String) : NotificationFilterEvent()

    /** Sent once the user has confirmed the clear-all dialog. */
    object OnClearAllConfirm : NotificationFilterEvent()
    /**
     * Opens the system settings; the screen reads the result when it resumes.
     */
    object OnGrantAccessClick : NotificationFilterEvent()
}
