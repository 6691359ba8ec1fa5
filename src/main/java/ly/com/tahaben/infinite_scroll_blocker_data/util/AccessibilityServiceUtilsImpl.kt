package ly.com.tahaben.infinite_scroll_blocker_data.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils

/**
 * Reads the services the user turned on from Settings.Secure. It serves both the infinite scroll
 * blocker and the app-wide question whether the accessibility service is on.
 */
class AccessibilityServiceUtilsImpl(
    private val context: Context
) : AccessibilityServiceUtils, ly.com.tahaben.core.service.AccessibilityServiceUtils {

    /**
     * The setting holds flattened component names separated by ':', in full or short form, so each
     * one is unflattened before it is compared.
     */
    override fun isAccessibilityServiceEnabled(): Boolean {
        val enabledServices = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false
        val service = ComponentName(context.packageName, SERVICE_CLASS_NAME)
        return enabledServices.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    override fun openAccessibilitySettings() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun isSystemApp(packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0).flags and ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        const val SERVICE_CLASS_NAME = "ly.com.tahaben.farhan.service.AccessibilityService"
    }
}
