package ly.com.tahaben.core.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Whether the app's accessibility service, which the features that watch the foreground app need, is on. */
interface AccessibilityServiceUtils {
    fun isAccessibilityServiceEnabled(): Boolean
}

/**
 * The full class name, so the component equals both the full and the short flattened forms once
 * unflattened.
 */
private const val ACCESSIBILITY_SERVICE_CLASS = "ly.com.tahaben.farhan.service.AccessibilityService"

/**
 * Whether the user turned on the app's accessibility service. The setting holds flattened component
 * names separated by ':', in full or short form, so each one is unflattened before it is compared.
 */
fun isAppAccessibilityServiceEnabled(context: Context): Boolean {
    // The setting is null until any service has been enabled, and that counts as off.
    val enabledServices = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    ) ?: return false
    val service = ComponentName(context.packageName, ACCESSIBILITY_SERVICE_CLASS)
    // An empty setting splits into one empty entry, which unflattens to null and matches nothing.
    return enabledServices.split(':').any { ComponentName.unflattenFromString(it) == service }
}

/**
 * NEW_TASK lets this start from a context that is not an activity, such as a service.
 */
fun openAccessibilitySettings(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
