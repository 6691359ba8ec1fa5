package ly.com.tahaben.infinite_scroll_blocker_domain.util

/** The app's accessibility service, which watches for infinite scrolling. */
interface AccessibilityServiceUtils {
    fun isAccessibilityServiceEnabled(): Boolean

    /** Opens the system accessibility settings, where the user turns the service on. */
    fun openAccessibilitySettings()
}
