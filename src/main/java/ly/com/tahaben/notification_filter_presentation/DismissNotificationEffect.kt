/*
 * Wraps a swipe state, the view model and one notification into a suspend function that takes a
 * coroutine scope, so it can be run as a side effect. When run, it reads the settled swipe value
 * and forwards a dismiss event.
 */
package ly.com.tahaben.notification_filter_presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue

import kotlinx.coroutines.CoroutineScope

import ly.com.tahaben.notification_filter_domain.model.NotificationItem

// Dismisses the notification once the swipe has settled end-to-start.
@OptIn(ExperimentalMaterial3Api::class)
class DismissNotificationEffect(
    private val dismissState: SwipeToDismissBoxState,
    private val viewModel: NotificationFilterViewModel,
    private val notificationItem: NotificationItem,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused. Only settledValue is checked, so a swipe still in motion or
     * one released back to Settled sends nothing. Each call made after an end-to-start settle
     * sends the event again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (dismissState.settledValue == SwipeToDismissBoxValue.EndToStart) {
            viewModel.onEvent(NotificationFilterEvent.OnDismissNotification(notificationItem))
        }
    }
}
