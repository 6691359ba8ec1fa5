package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils

/**
 * The settings screen calls this on every resume, because the service is switched in the system
 * settings outside the app.
 */
class IsAccessibilityServiceEnabled(
    private val accessibilityServiceUtils: AccessibilityServiceUtils
) {
    /**
     * Reads the system setting on every call, so a service turned off in the settings shows at once.
     */
    operator fun invoke(): Boolean {
        return accessibilityServiceUtils.isAccessibilityServiceEnabled()
    }
}
