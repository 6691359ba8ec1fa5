package ly.com.tahaben.core.util

/** One-off events a view model sends to its screen. */
sealed class UiEvent {
    data class ShowSnackbar(val message: UiText) : UiEvent()
    object NavigateUp : UiEvent()
    object ShowBottomSheet : UiEvent()
    object DismissBottomSheet : UiEvent()
}
