/*
 * Holds the exceptions screen's state. It loads the installed apps once, marks each one's
 * exception status, and derives searchResults from the query and the exceptions-only flag. Every
 * change to those inputs ends in filterApps, which rebuilds searchResults from the cached
 * installedApps. The system-apps flag only updates state, since the screen applies it. Adding or
 * removing an exception writes through the use cases and updates the cache, so the list is not
 * reloaded.
 */
package ly.com.tahaben.notification_filter_presentation.settings.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.core.util.SearchEvent
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.use_cases.NotificationFilterUseCases
import javax.inject.Inject

@HiltViewModel
class NotificationExceptionsViewModel @Inject constructor(
    private val notificationFilterUseCases: NotificationFilterUseCases,
    private val preferences: Preferences
) : ViewModel() {

    private val _state = MutableStateFlow(NotificationExceptionsState())
    val state: StateFlow<NotificationExceptionsState> = _state.asStateFlow()

    /** Every installed app, by name, each marked with whether it is an exception. */
    private var installedApps: List<AppItem> = emptyList()

    init {
        viewModelScope.launch {
            installedApps = notificationFilterUseCases.getInstalledApps()
                .map { it.copy(isAppException = notificationFilterUseCases.isPackageInNotificationException(it.packageName)) }
                .sortedBy { (it.name ?: it.packageName).lowercase() }
            _state.update { it.copy(isLoading = false) }
            // Events that arrive before loading finishes only update state while the list is still
            // empty. This filterApps call then applies any query typed in the meantime.
            filterApps()
        }
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnQueryChange -> {
                _state.update { it.copy(query = event.query) }
                filterApps()
            }
            SearchEvent.OnSearch -> filterApps()
            is SearchEvent.OnSearchFocusChange -> {
                // The hint shows only when the field is unfocused and the query is empty. A
                // focused field hides it, and so does an unfocused field holding "ab".
                _state.update { it.copy(isHintVisible = !event.isFocused && it.query.isEmpty()) }
            }
            SearchEvent.HideSearch -> {
                _state.update { it.copy(query = "", isHintVisible = true) }
                filterApps()
            }
            is SearchEvent.OnSystemAppsVisibilityChange -> {
                // No refilter here: system apps are removed by the screen.
                _state.update { it.copy(showSystemApps = event.isVisible) }
            }
            is SearchEvent.OnExceptionsOnlyChange -> {
                _state.update { it.copy(showExceptionsOnly = event.isChecked) }
                filterApps()
            }
        }
    }

    fun addAppToExceptions(packageName: String) {
        notificationFilterUseCases.addPackageToNotificationException(packageName)
        markException(packageName, isException = true)
    }

    fun removeAppFromExceptions(packageName: String) {
        notificationFilterUseCases.removePackageFromNotificationException(packageName)
        markException(packageName, isException = false)
    }

    /**
     * Only the entry with the matching package is replaced. An unknown package leaves the list
     * unchanged, but the list is still refiltered.
     */
    private fun markException(packageName: String, isException: Boolean) {
        installedApps = installedApps.map {
            if (it.packageName == packageName) it.copy(isAppException = isException) else it
        }
        filterApps()
    }

    private fun filterApps() {
        val current = _state.value
        val query = current.query.trim()
        // Example: the query "  Mail " is trimmed to "Mail" and matches a name "Gmail" or a
        // package containing "mail", ignoring case. A null name only lets the package match. With
        // exceptions-only on, apps that are not exceptions fail first.
        val results = installedApps.filter { app ->
            (!current.showExceptionsOnly || app.isAppException) &&
                (query.isEmpty() ||
                    app.name.orEmpty().contains(query, ignoreCase = true) ||
                    app.packageName.contains(query, ignoreCase = true))
        }
        _state.update { it.copy(searchResults = results) }
    }
}
