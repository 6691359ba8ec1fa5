package ly.com.tahaben.infinite_scroll_blocker_presentation

/**
 * What the infinite scroll blocker screen shows. [selectedMsg] is the message shown every time, or
 * null while a random one is shown; [msgTextFieldValue] is the text being written in the messages
 * dialog's edit mode.
 */
data class InfiniteScrollBlockerState(
    val isBlockerEnabled: Boolean = false,
    val isAccessibilityPermissionGranted: Boolean = false,
    val messages: List<String> = emptyList(),
    val selectedMsg: String? = null,
    val isMsgDialogVisible: Boolean = false,
    val isMsgDialogInEditMode: Boolean = false,
    val msgTextFieldValue: String = "",
    val isMsgDropDownExpanded: Boolean = false,
    val isCountDownDialogVisible: Boolean = false,
    val countDownSeconds: Int = 0
)
