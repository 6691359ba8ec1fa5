/*
 * Builds one row of the notification list inside a column: a list item for the given notification
 * with a two-entry options menu. Every tap or menu action is forwarded to the view model as an
 * event.
 */
package ly.com.tahaben.notification_filter_presentation

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import timber.log.Timber

import ly.com.tahaben.core.R
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import ly.com.tahaben.notification_filter_presentation.components.MenuOption
import ly.com.tahaben.notification_filter_presentation.components.NotificationListItem

@Composable
fun ColumnScope.NotificationFilterItemContent(
    viewModel: NotificationFilterViewModel,
    notificationItem: NotificationItem,
    context: Context
) {
    // Titles come from stringResource, so this list is rebuilt on each recomposition. Excluding
    // shows a short toast right after sending the event, whatever the view model does with it,
    // while app info only sends the event.
    val options = listOf(
        MenuOption(
            title = stringResource(id = R.string.exclude_this_app),
            onClick = {
                viewModel.onEvent(NotificationFilterEvent.OnExcludeAppClick(notificationItem.packageName))
                Toast.makeText(context, R.string.app_excluded, Toast.LENGTH_SHORT).show()
            }
        ),
        MenuOption(
            title = stringResource(id = R.string.app_info),
            onClick = {
                viewModel.onEvent(NotificationFilterEvent.OnLaunchAppInfoClick(notificationItem.packageName))
            }
        )
    )
    // A tap logs a debug line and sends an open event carrying the whole item, whereas menu events
    // carry only its package name. A plain Modifier is passed, so no caller modifier reaches the
    // item.
    NotificationListItem(
        notification = notificationItem,
        onClick = {
            Timber.d("notification click composable")
            viewModel.onEvent(NotificationFilterEvent.OnOpenNotification(notificationItem))
        },
        modifier = Modifier,
        optionsMenu = options
    )
}
