package ly.com.tahaben.infinite_scroll_blocker_data.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import ly.com.tahaben.core.service.isAppAccessibilityServiceEnabled
import ly.com.tahaben.core.service.openAccessibilitySettings
import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils

/**
 * Reads the services the user turned on from Settings.Secure. It serves both the infinite scroll
 * blocker and the app-wide question whether the accessibility service is on.
 */
class AccessibilityServiceUtilsImpl(
    private val context: Context
) : AccessibilityServiceUtils, ly.com.tahaben.core.service.AccessibilityServiceUtils {

    override fun isAccessibilityServiceEnabled(): Boolean = isAppAccessibilityServiceEnabled(context)

    override fun openAccessibilitySettings() = openAccessibilitySettings(context)

    override fun isSystemApp(packageName: String): Boolean {
        return try {
            // Infix and binds tighter than !=, so this tests the FLAG_SYSTEM bit alone.
            context.packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            // A package that is not installed, or not visible to this app, counts as not a system
            // app.
            false
        }
    }
}
