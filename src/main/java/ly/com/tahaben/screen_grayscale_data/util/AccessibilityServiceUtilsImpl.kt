package ly.com.tahaben.screen_grayscale_data.util

import android.content.Context
import ly.com.tahaben.core.service.isAppAccessibilityServiceEnabled
import ly.com.tahaben.core.service.openAccessibilitySettings
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils

/**
 * Reads the services the user turned on from Settings.Secure, where the grayscale feature's service
 * must be listed for it to follow the app in front.
 */
class AccessibilityServiceUtilsImpl(
    private val context: Context
) : AccessibilityServiceUtils {

    /**
     * Reads the system settings on each call, so a change made in Settings shows on the next call.
     */
    override fun isAccessibilityServiceEnabled(): Boolean = isAppAccessibilityServiceEnabled(context)

    /**
     * Leaves the app for the system screen and returns nothing.
     */
    override fun openAccessibilitySettings() = openAccessibilitySettings(context)
}
