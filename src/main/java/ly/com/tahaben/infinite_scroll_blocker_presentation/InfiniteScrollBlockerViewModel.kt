package ly.com.tahaben.infinite_scroll_blocker_presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.InfiniteScrollUseCases
import javax.inject.Inject

/**
 * The blocker's switch, its warning messages and its countdown. The messages, the selection and the
 * countdown are watched in the DataStore, so the state follows every change saved through the use
 * cases.
 */
@HiltViewModel
class InfiniteScrollBlockerViewModel @Inject constructor(
    private val infiniteScrollUseCases: InfiniteScrollUseCases,
    private val preferences: Preferences
) : ViewModel() {

    /**
     * The switch and the service state are read once here. Only the service state is read again,
     * through checkAccessibilityPermission.
     */
    private val _state = MutableStateFlow(
        InfiniteScrollBlockerState(
            isBlockerEnabled = infiniteScrollUseCases.isInfiniteScrollBlockerEnabled(),
            isAccessibilityPermissionGranted = infiniteScrollUseCases.isAccessibilityServiceEnabled()
        )
    )
    val state: StateFlow<InfiniteScrollBlockerState> = _state.asStateFlow()

    /**
     * Each flow is collected in viewModelScope, so collection stops when the ViewModel is cleared.
     * Each update copies only its own field, so the three collectors do not overwrite one another.
     */
    init {
        infiniteScrollUseCases.getMessages()
            .onEach { messages -> _state.update { it.copy(messages = messages.toList()) } }
            .launchIn(viewModelScope)
        infiniteScrollUseCases.getSelectedMessage()
            .onEach { msg -> _state.update { it.copy(selectedMsg = msg) } }
            .launchIn(viewModelScope)
        infiniteScrollUseCases.getCountDownTime()
            .onEach { seconds -> _state.update { it.copy(countDownSeconds = seconds) } }
            .launchIn(viewModelScope)
    }

    /**
     * The switch is saved and mirrored into the state at once, with no flow to wait on. The
     * service is then read again, so turning the blocker on shows the permission request if the
     * service is off.
     */
    fun setBlockerEnabled(isEnabled: Boolean) {
        infiniteScrollUseCases.setInfiniteScrollBlockerEnabled(isEnabled)
        _state.update { it.copy(isBlockerEnabled = isEnabled) }
        checkAccessibilityPermission()
    }

    /** Read again when the screen comes back, as the user may have just turned the service on. */
    fun checkAccessibilityPermission() {
        _state.update {
            it.copy(isAccessibilityPermissionGranted = infiniteScrollUseCases.isAccessibilityServiceEnabled())
        }
    }

    fun openAccessibilitySettings() {
        infiniteScrollUseCases.openAccessibilitySettings()
    }

    fun onEvent(event: InfiniteScrollEvent) {
        when (event) {
            // Saving the text in edit mode rewrites the selected message, or adds it while the
            // random choice is selected; the dialog then goes back to the selection.
            is InfiniteScrollEvent.SaveMsg -> {
                val msg = event.msg.trim()
                // This returns from onEvent, not just this branch, so blank text keeps the dialog
                // in edit mode with the field as it was.
                if (msg.isEmpty()) return
                // Read before launching, so the edit targets the message that was selected when
                // Save was pressed.
                val selected = _state.value.selectedMsg
                viewModelScope.launch {
                    if (selected != null) {
                        infiniteScrollUseCases.editMessage(selected, msg)
                    } else {
                        infiniteScrollUseCases.addMessage(msg)
                    }
                }
                // Edit mode ends at once. The list and the selection change later, when the flows
                // emit the saved change.
                _state.update { it.copy(isMsgDialogInEditMode = false, msgTextFieldValue = "") }
            }
            is InfiniteScrollEvent.OnAddMsg -> {
                val msg = event.msg.trim()
                // Text is trimmed, so "  hi " is saved as "hi" and whitespace-only text is
                // ignored.
                if (msg.isEmpty()) return
                viewModelScope.launch { infiniteScrollUseCases.addMessage(msg) }
                _state.update { it.copy(msgTextFieldValue = "") }
            }
            is InfiniteScrollEvent.OnDeleteMsg -> {
                // Deletes the message passed in, which is the selection, not the text in the
                // field.
                viewModelScope.launch { infiniteScrollUseCases.deleteMessage(event.msg) }
                _state.update { it.copy(msgTextFieldValue = "") }
            }
            is InfiniteScrollEvent.OnMsgTextFieldValueChange -> {
                _state.update { it.copy(msgTextFieldValue = event.text) }
            }
            is InfiniteScrollEvent.OnMsgDropDownExpanded -> {
                _state.update { it.copy(isMsgDropDownExpanded = event.isExpanded) }
            }
            // Edit mode starts from the selected message, so it can be rewritten or deleted.
            InfiniteScrollEvent.OnSwitchMsgDialogMode -> {
                _state.update {
                    it.copy(
                        isMsgDialogInEditMode = !it.isMsgDialogInEditMode,
                        msgTextFieldValue = it.selectedMsg.orEmpty(),
                        isMsgDropDownExpanded = false
                    )
                }
            }
            // A message that is not in the list, such as RANDOM_MSG, chooses a random message.
            is InfiniteScrollEvent.OnMsgSelected -> {
                val msg = event.msg.takeIf { it in _state.value.messages }
                viewModelScope.launch { infiniteScrollUseCases.setSelectedMessage(msg) }
                _state.update { it.copy(isMsgDropDownExpanded = false) }
            }
            is InfiniteScrollEvent.OnMsgDialogVisible -> {
                _state.update {
                    it.copy(
                        isMsgDialogVisible = event.isVisible,
                        isMsgDialogInEditMode = false,
                        isMsgDropDownExpanded = false,
                        msgTextFieldValue = ""
                    )
                }
            }
            is InfiniteScrollEvent.OnCountDownDialogVisible -> {
                _state.update { it.copy(isCountDownDialogVisible = event.isVisible) }
            }
            is InfiniteScrollEvent.SaveCountDownTime -> {
                // The dialog closes before the save finishes. The shown value follows once the
                // countdown flow emits.
                viewModelScope.launch { infiniteScrollUseCases.setCountDownTime(event.seconds) }
                _state.update { it.copy(isCountDownDialogVisible = false) }
            }
            InfiniteScrollEvent.ResetMessages -> {
                viewModelScope.launch { infiniteScrollUseCases.resetMessages() }
                // Edit mode is left because the text being edited may belong to a message the
                // reset removes.
                _state.update { it.copy(msgTextFieldValue = "", isMsgDialogInEditMode = false) }
            }
        }
    }

    companion object {
        /** Selects the random message: blank messages are never saved, so it is never in the list. */
        const val RANDOM_MSG = ""
    }
}
