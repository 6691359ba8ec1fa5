package ly.com.tahaben.launcher_presentation.launcher

import android.content.Intent
import android.provider.AlarmClock
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.launcher_presentation.wait.shouldDelayLaunch
import ly.com.tahaben.launcher_domain.model.LaunchableActivity
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.launcher_domain.use_case.launcher.LauncherUseCases
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Inject

/**
 * The home screen's app list and search, and what opening an app or a shortcut starts. The
 * activities to start are sent through [uiEvent], since starting them needs the screen's context.
 */
@HiltViewModel
class LauncherViewModel @Inject constructor(
    private val launcherUseCases: LauncherUseCases,
    private val timeLimitUseCases: TimeLimitUseCases,
    private val preference: Preference,
    private val launchAttemptsRepository: LaunchAttemptsRepository
) : ViewModel() {

    private val _state = MutableStateFlow(LauncherState())
    val state: StateFlow<LauncherState> = _state.asStateFlow()

    /**
     * A rendezvous channel: each event reaches one collector once, and send waits while the screen
     * is not collecting.
     */
    private val _uiEvent = Channel<LauncherUiEvent>()
    val uiEvent: Flow<LauncherUiEvent> = _uiEvent.receiveAsFlow()

    /** Every launchable activity, sorted by name; [LauncherState.apps] holds those the search keeps. */
    private var activities: List<LaunchableActivity> = emptyList()

    private var loadJob: Job? = null

    /**
     * Reads the launchable activities again. The screen calls it each time it comes back, as apps
     * may have been installed or removed meanwhile.
     */
    fun loadActivities() {
        // Cancelling the earlier collection keeps an older load from overwriting activities after
        // the screen resumes again.
        loadJob?.cancel()
        loadJob = launcherUseCases.getAvailableActivities()
            .onEach { list ->
                activities = list
                // Cleared on the first list, even an empty one, so the screen can tell no apps
                // from not loaded yet.
                _state.update { it.copy(isLoading = false) }
                // The search is applied again, so a reloaded list keeps the current query.
                filterApps()
            }
            .launchIn(viewModelScope)
    }

    fun onEvent(event: LauncherEvent) {
        when (event) {
            is LauncherEvent.OnQueryChange -> {
                // Typing always hides the hint, even when the text becomes empty, until focus
                // changes or the search is cleared.
                _state.update { it.copy(searchQuery = event.query, isHintVisible = false) }
                filterApps()
            }
            is LauncherEvent.OnSearchFocusChange -> {
                _state.update { it.copy(isHintVisible = !event.isFocused && it.searchQuery.isEmpty()) }
            }
            LauncherEvent.OnClearSearch -> {
                _state.update { it.copy(searchQuery = "", isHintVisible = true) }
                filterApps()
            }
            is LauncherEvent.OnAppClick -> launchActivity(event.activity)
        }
    }

    /**
     * While mindful launch is on, an app outside its whitelist opens through the wait screen, which
     * records the attempt and opens the app after the countdown; any other launch is recorded here.
     */
    private fun launchActivity(activity: LaunchableActivity) {
        viewModelScope.launch {
            // Decided once, so the attempt recorded and the event sent agree.
            val isDelayed = preference.shouldDelayLaunch(activity.packageName)
            if (!isDelayed) launchAttemptsRepository.recordLaunchAttempt(activity.packageName)
            _uiEvent.send(
                if (isDelayed) {
                    LauncherUiEvent.OpenDelayedLaunch(activity.packageName)
                } else {
                    LauncherUiEvent.OpenActivity(activity)
                }
            )
        }
    }

    fun launchDefaultAlarmApp() {
        openDefaultApp(AlarmClock.ACTION_SHOW_ALARMS)
    }

    fun launchDefaultCameraApp() {
        openDefaultApp(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA)
    }

    fun launchDefaultDialerApp() {
        openDefaultApp(Intent.ACTION_DIAL)
    }

    private fun openDefaultApp(action: String) {
        // send suspends until the screen collects, so it runs in a coroutine.
        viewModelScope.launch { _uiEvent.send(LauncherUiEvent.OpenDefaultApp(action)) }
    }

    private fun filterApps() {
        // Trimmed and matched ignoring case: "cam " and "CAM" both keep Camera, and a query of
        // spaces keeps every app.
        val query = _state.value.searchQuery.trim()
        val apps = if (query.isEmpty()) {
            activities
        } else {
            // Filtering keeps the name order of activities.
            activities.filter { it.name.contains(query, ignoreCase = true) }
        }
        _state.update { it.copy(apps = apps) }
    }
}
