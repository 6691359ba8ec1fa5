package ly.com.tahaben.launcher_presentation.wait

/**
 * Every user action on the delayed launch settings screen, delayed unlock's included.
 */
sealed class DelayedLaunchEvent {
    data class OnDelayedLaunchEnabledChange(val isEnabled: Boolean) : DelayedLaunchEvent()
    data class OnDurationDialogVisible(val isVisible: Boolean) : DelayedLaunchEvent()

    /**
     * The delay is given in whole seconds.
     */
    data class SaveDuration(val seconds: Int) : DelayedLaunchEvent()
    data class OnMsgDialogVisible(val isVisible: Boolean) : DelayedLaunchEvent()
    /**
     * Moves the messages dialog between choosing a message and editing the list.
     */
    object OnSwitchMsgDialogMode : DelayedLaunchEvent()
    data class OnMsgDropDownExpanded(val isExpanded: Boolean) : DelayedLaunchEvent()
    /**
     * Carries either a message text or DelayedLaunchViewModel.RANDOM_MSG.
     */
    data class OnMsgSelected(val msg: String) : DelayedLaunchEvent()
    data class OnMsgTextFieldValueChange(val text: String) : DelayedLaunchEvent()
    data class OnAddMsg(val msg: String) : DelayedLaunchEvent()
    data class OnDeleteMsg(val msg: String) : DelayedLaunchEvent()
    data class SaveMsg(val msg: String) : DelayedLaunchEvent()
    data class OnDelayedUnlockEnabledChange(val isEnabled: Boolean) : DelayedLaunchEvent()
    data class OnUnlockDurationDialogVisible(val isVisible: Boolean) : DelayedLaunchEvent()
    /**
     * Also given in whole seconds. The screen keeps it within 1..60.
     */
    data class SaveUnlockDuration(val seconds: Int) : DelayedLaunchEvent()

    /**
     * The accessibility service may have been turned on or off while the screen was away.
     */
    object OnScreenResume : DelayedLaunchEvent()
}
