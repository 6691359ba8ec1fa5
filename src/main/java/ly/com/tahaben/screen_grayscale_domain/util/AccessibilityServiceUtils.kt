package ly.com.tahaben.screen_grayscale_domain.util

/** The app's accessibility service, which tells which app is in front. */
interface AccessibilityServiceUtils {
    /**
     * True only when the user has turned the service on in the system settings.
     */
    fun isAccessibilityServiceEnabled(): Boolean

    /** Opens the system accessibility settings, where the user turns the service on. */
    fun openAccessibilitySettings()
}
