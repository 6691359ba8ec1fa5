package ly.com.tahaben.screen_grayscale_presentation

sealed class GrayscaleEvent {
    /**
     * Only stores the user's switch; the state of each app is set on its own screen.
     */
    data class OnGrayscaleSwitchChange(val isEnabled: Boolean) : GrayscaleEvent()

    /** The user may have granted the permission with ADB meanwhile, so it is asked again. */
    object OnGrantAccessClick : GrayscaleEvent()
    /**
     * Show and hide the how-to dialog, whose text depends on root.
     */
    object OnHowClick : GrayscaleEvent()
    object OnDismissHowToDialog : GrayscaleEvent()

    /** The screen is back in front, maybe after the permission was granted elsewhere. */
    object OnScreenResume : GrayscaleEvent()
}
