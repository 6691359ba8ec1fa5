/*
 * Keeps a searchable, filterable list of installed apps for choosing which ones are exceptions to
 * the infinite scroll blocker. The view model loads the installed apps once at creation, along
 * with their exception flags and which of them are system apps, and caches both. Each query
 * change, search, toggle or exception edit reruns filterApps on that cache and writes the result
 * into the state. Exception edits go through the use cases first and then patch the cache, so the
 * app list is not read again. Events before loading ends filter an empty cache; the last step of
 * init reapplies whatever query and toggles were set meanwhile.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ly.com.tahaben.core.R
import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.core.util.SearchEvent
import ly.com.tahaben.core.util.UiEvent
import ly.com.tahaben.core.util.UiText
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import javax.inject.Inject

@HiltViewModel
class InfiniteScrollingBlockerExceptionsViewModel @Inject constructor(
    private val infiniteScrollUseCases: InfiniteScrollUseCases
) : ViewModel() {

    /**
     * The only writer of the UI state; every change goes through update so fields set by other
     * events are kept.
     */
    private val _state = MutableStateFlow(InfiniteScrollExceptionsState())
    val state: StateFlow<InfiniteScrollExceptionsState> = _state.asStateFlow()

    /**
     * A plain Channel holds each event until it is received, and receiveAsFlow hands each event to
     * a single collector, so a snackbar is not replayed to a second one.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    /** Every installed app by name, each marked with whether it is an exception. */
    private var installedApps: List<AppItem> = emptyList()

    /** The packages of [installedApps] that came with the system. */
    private var systemApps: Set<String> = emptySet()

    init {
        viewModelScope.launch {
            // Sorting ignores case and falls back to the package when the name is null, e.g.
            // "zoo", "Apple" and an unnamed "com.b" come out as Apple, com.b, zoo.
            installedApps = infiniteScrollUseCases.getInstalledApps()
                .map {
                    it.copy(isAppException = infiniteScrollUseCases.isPackageInInfiniteScrollExceptions(it.packageName))
                }
                .sortedBy { (it.name ?: it.packageName).lowercase() }
            // The system check runs per package on the IO dispatcher, after the list is built, and
            // only for packages in that list.
            systemApps = withContext(Dispatchers.IO) {
                installedApps.map { it.packageName }.filter { infiniteScrollUseCases.isSystemApp(it) }.toSet()
            }
            // Loading ends before the first filter, so results appear with isLoading already
            // false.
            _state.update { it.copy(isLoading = false) }
            filterApps()
        }
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnQueryChange -> {
                // Typing hides the hint, and the list narrows on each keystroke, not only on
                // OnSearch.
                _state.update { it.copy(query = event.query, isHintVisible = false) }
                filterApps()
            }
            // A search that finds nothing says so, since the list alone would just go blank.
            SearchEvent.OnSearch -> {
                filterApps()
                // filterApps updates the state synchronously, so this reads the results of the
                // search just run.
                if (_state.value.searchResults.isEmpty()) {
                    viewModelScope.launch {
                        _uiEvent.send(UiEvent.ShowSnackbar(UiText.StringResource(R.string.package_not_found_error)))
                    }
                }
            }
            is SearchEvent.OnSearchFocusChange -> {
                // The hint comes back only when the field loses focus with an empty query; losing
                // focus with "ab" typed keeps it hidden.
                _state.update { it.copy(isHintVisible = !event.isFocused && it.query.isEmpty()) }
            }
            SearchEvent.HideSearch -> {
                // Clearing the query leaves the list filtered only by the two toggles.
                _state.update { it.copy(query = "", isHintVisible = true) }
                filterApps()
            }
            is SearchEvent.OnSystemAppsVisibilityChange -> {
                _state.update { it.copy(showSystemApps = event.isVisible) }
                filterApps()
            }
            is SearchEvent.OnExceptionsOnlyChange -> {
                _state.update { it.copy(showExceptionsOnly = event.isChecked) }
                filterApps()
            }
        }
    }

    /**
     * The write goes through the use case first, then only the cached entry changes, so the list
     * keeps its order and filters.
     */
    fun addAppToExceptions(packageName: String) {
        infiniteScrollUseCases.addPackageToInfiniteScrollExceptions(packageName)
        markException(packageName, isException = true)
    }

    fun removeAppFromExceptions(packageName: String) {
        infiniteScrollUseCases.removePackageFromInfiniteScrollExceptions(packageName)
        markException(packageName, isException = false)
    }

    /**
     * Every cached entry with this package is replaced by a copy carrying the new flag; with no
     * match the cache is unchanged but the list is still refiltered.
     */
    private fun markException(packageName: String, isException: Boolean) {
        installedApps = installedApps.map {
            if (it.packageName == packageName) it.copy(isAppException = isException) else it
        }
        filterApps()
    }

    /**
     * An app is kept only if it passes all three tests: system apps only while shown, exceptions
     * only when that toggle is on, and the query matches name or package ignoring case. The query
     * is trimmed, so " chr " matches "Chrome", and a null name counts as empty so only the package
     * is searched.
     */
    private fun filterApps() {
        val current = _state.value
        val query = current.query.trim()
        val results = installedApps.filter { app ->
            (current.showSystemApps || app.packageName !in systemApps) &&
                (!current.showExceptionsOnly || app.isAppException) &&
                (query.isEmpty() ||
                    app.name.orEmpty().contains(query, ignoreCase = true) ||
                    app.packageName.contains(query, ignoreCase = true))
        }
        _state.update { it.copy(searchResults = results) }
    }
}
