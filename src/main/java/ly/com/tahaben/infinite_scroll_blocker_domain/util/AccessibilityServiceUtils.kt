package ly.com.tahaben.infinite_scroll_blocker_domain.util

/** The app's accessibility service, which watches for infinite scrolling, and what the system says of the apps. */
interface AccessibilityServiceUtils {
    /**
     * Synchronous with no Flow, so callers must read it again to notice the user turning the
     * service on or off.
     */
    fun isAccessibilityServiceEnabled(): Boolean

    /** Opens the system accessibility settings, where the user turns the service on. */
    fun openAccessibilitySettings()

    /** Whether [packageName] came with the system; false for an app that is not installed. */
    fun isSystemApp(packageName: String): Boolean
}
