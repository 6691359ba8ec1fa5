package ly.com.tahaben.notification_filter_presentation.settings.exceptions

import ly.com.tahaben.core.model.AppItem

/**
 * [searchResults] are the installed apps whose name or package matches [query], only the exceptions
 * among them while [showExceptionsOnly]. [showSystemApps] is applied by the screen, which can tell
 * system apps apart.
 */
data class NotificationExceptionsState(
    val query: String = "",
    val isHintVisible: Boolean = true,
    val showSystemApps: Boolean = false,
    val showExceptionsOnly: Boolean = false,
    val isLoading: Boolean = true,
    val searchResults: List<AppItem> = emptyList()
)
