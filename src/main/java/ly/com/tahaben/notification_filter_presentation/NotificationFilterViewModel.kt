/*
 * Holds the filtered-notifications screen's state in one state flow and turns screen events into
 * use case calls. Only one live collection feeds the notification list at a time. It follows the
 * full list while the query is blank and the search results otherwise, and it restarts whenever
 * the query changes. Access is read once at construction and again only when the screen calls
 * checkNotificationAccess.
 */
package ly.com.tahaben.notification_filter_presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil
import javax.inject.Inject

@HiltViewModel
class NotificationFilterViewModel @Inject constructor(
    private val notificationFilterUseCases: NotificationFilterUseCases,
    private val sharedPref: Preferences,
    private val serviceUtil: ServiceUtil
) : ViewModel() {

    /**
     * Access is read synchronously at construction, so the first frame already shows either the
     * list or the grant prompt.
     */
    private val _state = MutableStateFlow(
        NotificationFilterState(
            isNotificationAccessGranted = notificationFilterUseCases.isNotificationAccessGranted()
        )
    )
    val state: StateFlow<NotificationFilterState> = _state.asStateFlow()

    /**
     * The collection currently writing into the state; it is null only before the first
     * collectNotifications call.
     */
    private var notificationsJob: Job? = null

    init {
        collectNotifications()
    }

    fun onEvent(event: NotificationFilterEvent) {
        when (event) {
            is NotificationFilterEvent.OnOpenNotification -> {
                notificationFilterUseCases.openNotification(event.notificationItem)
            }
            is NotificationFilterEvent.OnDismissNotification -> {
                // Deletion suspends, so it runs in viewModelScope; the list changes when the
                // repository flow emits again, not from this call.
                viewModelScope.launch {
                    notificationFilterUseCases.deleteNotification(event.notificationItem)
                }
            }
            is NotificationFilterEvent.OnExcludeAppClick -> {
                notificationFilterUseCases.addPackageToNotificationException(event.packageName)
            }
            is NotificationFilterEvent.OnLaunchAppInfoClick -> {
                notificationFilterUseCases.openAppInfo(event.packageName)
            }
            is NotificationFilterEvent.OnSearchQueryChange -> {
                // The query is stored before collecting because collectNotifications reads it from
                // the state. For example, typing "ab" starts a search for "a", which is cancelled
                // when "ab" arrives.
                _state.update { it.copy(query = event.query) }
                collectNotifications()
            }
            NotificationFilterEvent.OnClearAllConfirm -> {
                viewModelScope.launch {
                    notificationFilterUseCases.deleteAllNotifications()
                }
            }
            NotificationFilterEvent.OnGrantAccessClick -> {
                notificationFilterUseCases.askForNotificationAccess()
            }
        }
    }

    /**
     * Reads again whether notification-listener access is granted; the user grants it in the
     * system settings, outside the app.
     */
    fun checkNotificationAccess() {
        val isGranted = notificationFilterUseCases.isNotificationAccessGranted()
        _state.update { it.copy(isNotificationAccessGranted = isGranted) }
    }

    /** Turns the filter on and has the system bind the listener. */
    fun startNotificationService() {
        notificationFilterUseCases.startNotificationService()
    }

    /**
     * Follows the notifications matching the current query, all of them while it is blank; the
     * previous query's collection is cancelled.
     */
    private fun collectNotifications() {
        // Cancelling first keeps an older query's flow from overwriting the list of the current
        // one.
        notificationsJob?.cancel()
        val query = _state.value.query
        // isBlank treats whitespace as empty, so a query of "  " shows every notification while
        // state.query keeps the spaces.
        val notifications = if (query.isBlank()) {
            notificationFilterUseCases.getNotificationsList()
        } else {
            notificationFilterUseCases.searchNotifications(query)
        }
        // launchIn ties the collection to viewModelScope, so it stops when the view model is
        // cleared.
        notificationsJob = notifications
            .onEach { list -> _state.update { it.copy(notifications = list) } }
            .launchIn(viewModelScope)
    }
}
