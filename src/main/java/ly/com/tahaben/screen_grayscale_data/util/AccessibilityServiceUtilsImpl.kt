package ly.com.tahaben.screen_grayscale_data.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils

/**
 * Reads the services the user turned on from Settings.Secure, where the grayscale feature's service
 * must be listed for it to follow the app in front.
 */
class AccessibilityServiceUtilsImpl(
    private val context: Context
) : AccessibilityServiceUtils {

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

    companion object {
        const val SERVICE_CLASS_NAME = "ly.com.tahaben.farhan.service.AccessibilityService"
    }
}
