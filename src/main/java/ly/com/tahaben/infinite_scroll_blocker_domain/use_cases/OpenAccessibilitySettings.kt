/*
 * Sends the user to the system accessibility settings through the accessibility helper; it returns
 * nothing and reports no outcome.
 */
package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils

class OpenAccessibilitySettings(
    private val accessibilityServiceUtils: AccessibilityServiceUtils
) {
    operator fun invoke() {
        accessibilityServiceUtils.openAccessibilitySettings()
    }
}
