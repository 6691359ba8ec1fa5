/*
 * Asks the accessibility helper whether a package came with the system. By its contract, an
 * uninstalled package gives false.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils

class IsSystemApp(
    private val accessibilityServiceUtils: AccessibilityServiceUtils
) {
    operator fun invoke(packageName: String): Boolean {
        return accessibilityServiceUtils.isSystemApp(packageName)
    }
}
