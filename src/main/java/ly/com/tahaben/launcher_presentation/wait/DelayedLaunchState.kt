package ly.com.tahaben.launcher_presentation.wait

/**
 * What the delayed launch screens show. The settings: [isDelayedLaunchEnabled], the delay in
 * [delayedLaunchDuration] seconds and the [messages], of which [selectedMsg] is shown every time, or
 * a random one while it is null. The hold-up before an app opens: [delayMessage], the
 * [launchAttemptsToday] of the app and the [secondsLeft] of the delay, each null until known.
 * Delayed unlock: [isDelayedUnlockEnabled] and [delayedUnlockDuration], null until read, and
 * whether the app's accessibility service, which watches for unlocks, is on.
 */
data class DelayedLaunchState(
    val isDelayedLaunchEnabled: Boolean = false,
    val delayedLaunchDuration: Int = 0,
    val isDurationDialogVisible: Boolean = false,
    val messages: List<String> = emptyList(),
    val selectedMsg: String? = null,
    val isMsgDialogVisible: Boolean = false,
    val isMsgDialogInEditMode: Boolean = false,
    val msgTextFieldValue: String = "",
    val isMsgDropDownExpanded: Boolean = false,
    val delayMessage: String? = null,
    val launchAttemptsToday: Int? = null,
    val secondsLeft: Int? = null,
    val isDelayedUnlockEnabled: Boolean? = null,
    val delayedUnlockDuration: Int? = null,
    val isUnlockDurationDialogVisible: Boolean = false,
    val isAccessibilityServiceEnabled: Boolean = false
)
