/*
 * Closed set of events, each subclass carrying its own payload, such as message text, a dropdown
 * or dialog visibility flag, or a countdown length in seconds.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation

sealed class InfiniteScrollEvent{
    data class SaveMsg(val msg:String):InfiniteScrollEvent()
    data class OnDeleteMsg(val msg:String):InfiniteScrollEvent()
    data class OnAddMsg(val msg:String):InfiniteScrollEvent()
    data class OnMsgTextFieldValueChange(val text:String):InfiniteScrollEvent()
    data class OnMsgDropDownExpanded(val isExpanded:Boolean):InfiniteScrollEvent()
    /**
     * Has no payload, so one shared instance serves every use, and it is matched by identity
     * rather than by field values.
     */
    object OnSwitchMsgDialogMode:InfiniteScrollEvent()
    data class OnMsgSelected(val msg:String):InfiniteScrollEvent()
    data class OnMsgDialogVisible(val isVisible:Boolean):InfiniteScrollEvent()
    data class OnCountDownDialogVisible(val isVisible:Boolean):InfiniteScrollEvent()
    data class SaveCountDownTime(val seconds:Int):InfiniteScrollEvent()
    object ResetMessages:InfiniteScrollEvent()
}
