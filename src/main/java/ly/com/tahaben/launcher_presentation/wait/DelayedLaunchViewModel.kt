package ly.com.tahaben.launcher_presentation.wait

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.service.AccessibilityServiceUtils
import ly.com.tahaben.core.util.SearchEvent
import ly.com.tahaben.launcher_domain.preferences.Preference
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository
import ly.com.tahaben.launcher_domain.repository.WorkerRepository
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject

/**
 * Holds the mindful (delayed) launch settings, its whitelist, the hold-up before an app opens and
 * delayed unlock's settings, which need the accessibility service. The settings are watched in the
 * DataStore, so the state follows every change. [preference] and [installedAppsRepository] are read
 * by the helpers in this package (InstalledAppsLoader and the delayed-unlock collectors), which
 * write [_state] and [_whiteListState].
 */
@HiltViewModel
class DelayedLaunchViewModel @Inject constructor(
    private val accessibilityUtils: AccessibilityServiceUtils,
    val preference: Preference,
    val installedAppsRepository: InstalledAppsRepository,
    private val launchAttemptsRepository: LaunchAttemptsRepository,
    private val workerRepository: WorkerRepository
) : ViewModel() {

    /**
     * The accessibility service is read here and again on every OnScreenResume, because it can be
     * switched on or off while this screen is away.
     */
    val _state = MutableStateFlow(
        DelayedLaunchState(isAccessibilityServiceEnabled = accessibilityUtils.isAccessibilityServiceEnabled())
    )
    val state: StateFlow<DelayedLaunchState> = _state.asStateFlow()

    val _whiteListState = MutableStateFlow(DelayedLaunchWhiteListState())
    val whiteListState: StateFlow<DelayedLaunchWhiteListState> = _whiteListState.asStateFlow()

    /** The app being held up; it is held up once however often its screen is created again. */
    private var heldUpPackage: String? = null

    private var isLoadingInstalledAppsStarted = false

    init {
        // Each setting is collected in viewModelScope, so the state follows the stored value until
        // the view model is cleared.
        preference.isDelayedLaunchEnabled()
            .onEach { isEnabled -> _state.update { it.copy(isDelayedLaunchEnabled = isEnabled) } }
            .launchIn(viewModelScope)
        preference.getDelayedLaunchDuration()
            .onEach { seconds -> _state.update { it.copy(delayedLaunchDuration = seconds) } }
            .launchIn(viewModelScope)
        // A selected message that is no longer in the list counts as the random choice.
        combine(
            preference.getDelayedLaunchMessages(),
            preference.getSelectedDelayedLaunchMessage()
        ) { messages, selected ->
            _state.update { it.copy(messages = messages.toList(), selectedMsg = selected.takeIf { msg -> msg in messages }) }
        }.launchIn(viewModelScope)
        // The message is chosen once, so it stays the same while the delay runs.
        viewModelScope.launch {
            // Both are read once, not collected, so a later edit to the messages does not swap the
            // message during a running delay.
            val messages = preference.getDelayedLaunchMessages().first()
            val selected = preference.getSelectedDelayedLaunchMessage().first()
            // With messages [a, b] and selection c, a random one of a and b is shown. With no
            // messages the result is empty, never null, so delayMessage is still set and the
            // unlock overlay can start.
            val message = selected.takeIf { it in messages } ?: messages.randomOrNull().orEmpty()
            _state.update { it.copy(delayMessage = message) }
        }
        // These fill isDelayedUnlockEnabled and delayedUnlockDuration, which stay null until each
        // first emits.
        viewModelScope.launch { DelayedUnlockEnabledCollector(this@DelayedLaunchViewModel).collect() }
        viewModelScope.launch { DelayedUnlockDurationCollector(this@DelayedLaunchViewModel).collect() }
    }

    fun onEvent(event: DelayedLaunchEvent) {
        when (event) {
            is DelayedLaunchEvent.OnDelayedLaunchEnabledChange -> {
                // The state is not set here; the flow collected in init brings the stored value
                // back.
                viewModelScope.launch { preference.setDelayedLaunchEnabled(event.isEnabled) }
            }
            is DelayedLaunchEvent.OnDurationDialogVisible -> {
                _state.update { it.copy(isDurationDialogVisible = event.isVisible) }
            }
            is DelayedLaunchEvent.SaveDuration -> {
                viewModelScope.launch { preference.setDelayedLaunchDuration(event.seconds) }
                // The dialog closes at once. The shown duration changes only when the stored value
                // comes back through the flow.
                _state.update { it.copy(isDurationDialogVisible = false) }
            }
            is DelayedLaunchEvent.OnMsgDialogVisible -> {
                // Opening or closing always leaves the dialog in selection mode with an empty
                // field.
                _state.update {
                    it.copy(
                        isMsgDialogVisible = event.isVisible,
                        isMsgDialogInEditMode = false,
                        isMsgDropDownExpanded = false,
                        msgTextFieldValue = ""
                    )
                }
            }
            // Edit mode starts from the selected message, so it can be rewritten or deleted.
            DelayedLaunchEvent.OnSwitchMsgDialogMode -> {
                // With the random choice selected, edit mode starts empty, and SaveMsg then adds a
                // new message rather than rewriting one.
                _state.update {
                    it.copy(
                        isMsgDialogInEditMode = !it.isMsgDialogInEditMode,
                        msgTextFieldValue = it.selectedMsg.orEmpty(),
                        isMsgDropDownExpanded = false
                    )
                }
            }
            is DelayedLaunchEvent.OnMsgDropDownExpanded -> {
                _state.update { it.copy(isMsgDropDownExpanded = event.isExpanded) }
            }
            // A message that is not in the list, such as RANDOM_MSG, chooses a random message.
            is DelayedLaunchEvent.OnMsgSelected -> {
                // Checked against the current state, so a message deleted meanwhile falls back to
                // the random choice.
                val msg = event.msg.takeIf { it in _state.value.messages } ?: RANDOM_MSG
                viewModelScope.launch { preference.setSelectedDelayedLaunchMessage(msg) }
                _state.update { it.copy(isMsgDropDownExpanded = false) }
            }
            is DelayedLaunchEvent.OnMsgTextFieldValueChange -> {
                _state.update { it.copy(msgTextFieldValue = event.text) }
            }
            is DelayedLaunchEvent.OnAddMsg -> {
                val msg = event.msg.trim()
                // Text that is blank after trimming is never stored.
                if (msg.isEmpty()) return
                viewModelScope.launch {
                    // The list is read from the preference at the time of writing, not from the
                    // state, which may lag behind the store.
                    preference.setDelayedLaunchMessages(preference.getDelayedLaunchMessages().first() + msg)
                }
                _state.update { it.copy(msgTextFieldValue = "") }
            }
            // The deleted message is no longer selected, so a random one is shown in its place.
            is DelayedLaunchEvent.OnDeleteMsg -> {
                viewModelScope.launch {
                    // The message is removed first; the selection is reset only if it pointed at
                    // the deleted message.
                    preference.setDelayedLaunchMessages(preference.getDelayedLaunchMessages().first() - event.msg)
                    if (preference.getSelectedDelayedLaunchMessage().first() == event.msg) {
                        preference.setSelectedDelayedLaunchMessage(RANDOM_MSG)
                    }
                }
                _state.update { it.copy(msgTextFieldValue = "") }
            }
            // Saving the text rewrites the selected message, which stays selected, or adds it while
            // the random choice is selected; the dialog then goes back to the selection.
            is DelayedLaunchEvent.SaveMsg -> {
                val msg = event.msg.trim()
                if (msg.isEmpty()) return
                // Read before the coroutine, so the rewrite targets the message selected when Save
                // was pressed.
                val selected = _state.value.selectedMsg
                viewModelScope.launch {
                    val messages = preference.getDelayedLaunchMessages().first()
                    if (selected != null) {
                        // Rewriting a as c turns [a, b] into [b, c], with c selected.
                        preference.setDelayedLaunchMessages(messages - selected + msg)
                        preference.setSelectedDelayedLaunchMessage(msg)
                    } else {
                        preference.setDelayedLaunchMessages(messages + msg)
                    }
                }
                _state.update { it.copy(isMsgDialogInEditMode = false, msgTextFieldValue = "") }
            }
            is DelayedLaunchEvent.OnDelayedUnlockEnabledChange -> {
                viewModelScope.launch { preference.setDelayedUnlockEnabled(event.isEnabled) }
            }
            is DelayedLaunchEvent.OnUnlockDurationDialogVisible -> {
                _state.update { it.copy(isUnlockDurationDialogVisible = event.isVisible) }
            }
            is DelayedLaunchEvent.SaveUnlockDuration -> {
                viewModelScope.launch { preference.setDelayedUnlockDuration(event.seconds) }
                _state.update { it.copy(isUnlockDurationDialogVisible = false) }
            }
            DelayedLaunchEvent.OnScreenResume -> {
                _state.update {
                    it.copy(isAccessibilityServiceEnabled = accessibilityUtils.isAccessibilityServiceEnabled())
                }
            }
        }
    }

    /**
     * Starts the hold-up of [packageName]: this attempt to open it is counted with today's, and the
     * chosen delay counts down in [DelayedLaunchState.secondsLeft] to 0.
     */
    fun holdUpLaunch(packageName: String) {
        // A screen created again with the same view model neither counts a second attempt nor
        // restarts the countdown.
        if (heldUpPackage == packageName) return
        heldUpPackage = packageName
        viewModelScope.launch {
            val seconds = preference.getDelayedLaunchDuration().first()
            // For 3 seconds the state shows 3, 2 and 1, one second apart, then 0. With 0 or fewer,
            // the loop is skipped and 0 is shown at once.
            for (left in seconds downTo 1) {
                _state.update { it.copy(secondsLeft = left) }
                delay(1_000)
            }
            _state.update { it.copy(secondsLeft = 0) }
        }
        // Only today's attempts are counted, so the older ones are removed every day.
        viewModelScope.launch {
            // The attempt is recorded before counting, so the first attempt of the day shows 1.
            launchAttemptsRepository.recordLaunchAttempt(packageName)
            workerRepository.scheduleLaunchAttemptsCleanup()
            val attempts = launchAttemptsRepository.countLaunchAttemptsSince(packageName, startOfToday())
            _state.update { it.copy(launchAttemptsToday = attempts) }
        }
    }

    /**
     * Lists the apps for the whitelist once per view model; the whitelisted packages that are no
     * longer installed are listed too.
     */
    fun loadInstalledApps() {
        if (isLoadingInstalledAppsStarted) return
        // Set before the coroutine starts, so a second call during loading returns at once.
        isLoadingInstalledAppsStarted = true
        viewModelScope.launch {
            // An empty flow gives an empty whitelist.
            val whiteList = preference.getAppsInDelayedLaunchWhiteList().firstOrNull().orEmpty()
            InstalledAppsLoader(this@DelayedLaunchViewModel, whiteList.toList()).load()
        }
    }

    fun onWhiteListEvent(event: DelayedLaunchWhiteListEvent) {
        when (event) {
            is DelayedLaunchWhiteListEvent.OnWhiteListedChange -> {
                viewModelScope.launch {
                    if (event.isWhiteListed) {
                        preference.addPackageToDelayedLaunchWhiteList(event.packageName)
                    } else {
                        preference.removePackageFromDelayedLaunchWhiteList(event.packageName)
                    }
                }
                // The list is updated at once, because the whitelist is read only once in
                // loadInstalledApps, and no flow would bring the change back.
                _whiteListState.update { state ->
                    state.copy(all = state.all.map {
                        if (it.packageName == event.packageName) it.copy(isAppException = event.isWhiteListed) else it
                    })
                }
            }
            is DelayedLaunchWhiteListEvent.OnSearchEvent -> onSearchEvent(event.event)
        }
    }

    /** The list follows the query as it is typed, so a search adds nothing to it. */
    private fun onSearchEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnQueryChange -> {
                _whiteListState.update { it.copy(query = event.query, isHintVisible = false) }
            }
            SearchEvent.OnSearch -> Unit
            is SearchEvent.OnSearchFocusChange -> {
                // The hint comes back only when the field is unfocused and the query is empty.
                _whiteListState.update { it.copy(isHintVisible = !event.isFocused && it.query.isEmpty()) }
            }
            SearchEvent.HideSearch -> {
                // Clearing the query lists every app again.
                _whiteListState.update { it.copy(query = "", isHintVisible = true) }
            }
            is SearchEvent.OnSystemAppsVisibilityChange -> {
                _whiteListState.update { it.copy(showSystemApps = event.isVisible) }
            }
            is SearchEvent.OnExceptionsOnlyChange -> {
                _whiteListState.update { it.copy(showWhiteListOnly = event.isChecked) }
            }
        }
    }

    /** On the clock the attempts are recorded with. */
    private fun startOfToday(): Long {
        // At 15:00 local time this gives today's local 00:00 in epoch milliseconds. On a day whose
        // midnight falls in a clock gap, atStartOfDay gives the first valid time.
        val zone = ZoneId.systemDefault()
        return Instant.ofEpochMilli(System.currentTimeMillis())
            .atZone(zone)
            .toLocalDate()
            .atStartOfDay(zone)
            .toInstant()
            .toEpochMilli()
    }

    companion object {
        /** The selection of a random message: no message is blank, so it is never in the list. */
        const val RANDOM_MSG = ""
    }
}
