package ly.com.tahaben.screen_grayscale_domain.model

/**
 * What happens to the screen while an app is in front: colours back on, no change, or grayscale.
 * The order is the order of the buttons in the app list.
 */
enum class GrayscaleAppState {
    /**
     * Stored by name, so renaming an entry loses the saved choices.
     */
    COLOR,
    LEAVE_AS_IS,
    GRAYSCALE
}
