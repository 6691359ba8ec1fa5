/*
 * Sends the user to the system accessibility settings; nothing here reports back whether the
 * service was turned on.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils

class OpenAccessibilitySettings(
    private val accessibilityServiceUtils: AccessibilityServiceUtils
) {
    operator fun invoke() {
        accessibilityServiceUtils.openAccessibilitySettings()
    }
}
