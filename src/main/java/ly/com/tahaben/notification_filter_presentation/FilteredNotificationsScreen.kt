/*
 * Draws the filtered-notifications screen from the view model's state flow and sends the user's
 * actions back as NotificationFilterEvent values. The view model owns the list, the query and the
 * access flag. The search bar, the clear-all dialog and the how-to dialog are local flags kept in
 * saveable state. Each row is a swipe-to-dismiss box whose settled position drives an effect bound
 * to that row's item. Clearing the list reaches the view model only after the user confirms the
 * dialog.
 */
package ly.com.tahaben.notification_filter_presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import ly.com.tahaben.core.R
import ly.com.tahaben.core_ui.OnLifecycleEvent
import ly.com.tahaben.core_ui.components.HowToDialog
import ly.com.tahaben.core_ui.components.PermissionNotGrantedContent

// This file is not named NotificationFilterScreen.kt: the Compose compiler would give its lambdas
// the JVM class of the hand-kept ComposableSingletons.NotificationFilterScreenKt.
private val singletons = ComposableSingletons.NotificationFilterScreenKt

/**
 * The filtered notifications, newest first, with search. Without notification-listener access it
 * asks for it instead, and starts the listener once the user comes back with it granted.
 */
@Composable
fun NotificationFilterScreen(
    onNavigateUp: () -> Unit,
    onNavigateToSettings: () -> Unit,
    viewModel: NotificationFilterViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen on every state emission, such as a new list after a
    // delete or a search.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    // rememberSaveable keeps these three flags across rotation and process recreation, so an open
    // search bar or dialog comes back as it was.
    var isSearchVisible by rememberSaveable { mutableStateOf(false) }
    var isClearAllDialogVisible by rememberSaveable { mutableStateOf(false) }
    var isHowDialogVisible by rememberSaveable { mutableStateOf(false) }
    // Keyed on the view model, so the same action object is reused across recompositions and
    // rebuilt only for a different view model.
    val startNotificationService = remember(viewModel) { StartNotificationServiceAction(viewModel) }

    // Access is granted in the system settings, so it is read again whenever the screen comes back.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && !viewModel.state.value.isNotificationAccessGranted) {
            // checkNotificationAccess updates the state flow synchronously, so reading state.value
            // on the next line already sees the fresh result; the check must come first. Once
            // access is granted, the outer condition skips this block on later resumes.
            viewModel.checkNotificationAccess()
            if (viewModel.state.value.isNotificationAccessGranted) {
                // Runs only on the resume where access changes from missing to granted, for
                // example when the user comes back from the system settings after enabling it.
                startNotificationService()
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = {
                if (isSearchVisible) {
                    // The field shows state.query from the view model, so each keystroke goes
                    // through OnSearchQueryChange and restarts the view model's collection for the
                    // new text.
                    TextField(
                        value = state.query,
                        onValueChange = {
                            viewModel.onEvent(NotificationFilterEvent.OnSearchQueryChange(it))
                        },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = singletons.searchText,
                        singleLine = true
                    )
                } else {
                    Text(text = stringResource(R.string.notifications_filter))
                }
            },
            navigationIcon = {
                IconButton(onClick = onNavigateUp, content = singletons.backIcon)
            },
            actions = {
                if (state.isNotificationAccessGranted) {
                    // Closing the search shows every notification again.
                    IconButton(
                        onClick = {
                            if (isSearchVisible) {
                                // An empty query counts as blank, so the view model switches from
                                // searchNotifications back to getNotificationsList.
                                viewModel.onEvent(NotificationFilterEvent.OnSearchQueryChange(""))
                            }
                            isSearchVisible = !isSearchVisible
                        },
                        content = if (isSearchVisible) singletons.closeIcon else singletons.searchIcon
                    )
                }
                IconButton(onClick = onNavigateToSettings, content = singletons.settingsIcon)
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background)
        )
        // Three cases are checked in order: without access the grant prompt shows, an empty list
        // shows a message, and otherwise the list shows. A search with no matches also lands in
        // the empty case, which hides the clear-all button as well.
        if (!state.isNotificationAccessGranted) {
            // The grant button opens the system listener settings; the resume handler above picks
            // up the result.
            PermissionNotGrantedContent(
                modifier = Modifier.fillMaxSize(),
                message = stringResource(R.string.notification_permission_not_granted),
                subMessage = stringResource(R.string.notification_filter_needed_message),
                onGrantClick = { viewModel.onEvent(NotificationFilterEvent.OnGrantAccessClick) },
                onHowClick = { isHowDialogVisible = true }
            )
        } else if (state.notifications.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.no_notifications))
            }
        } else {
            // Only opens the confirmation dialog, and nothing is deleted until OK is pressed;
            // align(Alignment.End) puts it at the Column's trailing edge.
            TextButton(
                onClick = { isClearAllDialogVisible = true },
                modifier = Modifier.align(Alignment.End),
                content = singletons.clearAllText
            )
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Keys tie each row's swipe state and effect to its item rather than to its
                // position, so a deleted row's state does not pass to its neighbour. Compose
                // requires these keys to be unique within the list.
                items(state.notifications, key = NotificationItemIdGetter) { notificationItem ->
                    val dismissState = rememberSwipeToDismissBoxState()
                    // The effect restarts, cancelling its previous run, each time the box settles
                    // at a new position, and it gets this row's state, the view model and the
                    // item.
                    LaunchedEffect(
                        dismissState.settledValue,
                        block = DismissNotificationEffect(dismissState, viewModel, notificationItem)
                    )
                    // With start-to-end dismissal disabled, only an end-to-start swipe can move
                    // the row.
                    SwipeToDismissBox(
                        state = dismissState,
                        backgroundContent = { SwipeDismissBackground(dismissState) },
                        enableDismissFromStartToEnd = false
                    ) {
                        // The opaque background covers the swipe background until the row is
                        // dragged aside.
                        Column(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                            NotificationFilterItemContent(viewModel, notificationItem, context)
                        }
                    }
                }
            }
        }
    }

    if (isClearAllDialogVisible) {
        // Confirm hides the dialog before sending OnClearAllConfirm; dismissing or cancelling only
        // hides it.
        AlertDialog(
            onDismissRequest = { isClearAllDialogVisible = false },
            text = {
                Text(text = stringResource(R.string.are_you_sure_you_want_to_delete_all_filtered_notifications))
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        isClearAllDialogVisible = false
                        viewModel.onEvent(NotificationFilterEvent.OnClearAllConfirm)
                    },
                    content = singletons.okText
                )
            },
            dismissButton = {
                TextButton(onClick = { isClearAllDialogVisible = false }, content = singletons.cancelText)
            }
        )
    }

    if (isHowDialogVisible) {
        // Closing the how-to image only clears the flag.
        HowToDialog(image = R.drawable.notification_permission_howto, onDismiss = { isHowDialogVisible = false })
    }
}
