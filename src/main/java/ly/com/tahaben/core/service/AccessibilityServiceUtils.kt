package ly.com.tahaben.core.service

/** Whether the app's accessibility service, which the features that watch the foreground app need, is on. */
interface AccessibilityServiceUtils {
    fun isAccessibilityServiceEnabled(): Boolean
}
