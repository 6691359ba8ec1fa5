package ly.com.tahaben.screen_grayscale_presentation.exceptions

/**
 * The installed apps by name with their states. The states only take effect while the
 * accessibility service runs, so the screen asks for it when it is off.
 */
data class GrayscaleWhiteListState(
    val isLoading: Boolean = true,
    val apps: List<GrayscaleApp> = emptyList(),
    val isAccessibilityServiceEnabled: Boolean = false
)
