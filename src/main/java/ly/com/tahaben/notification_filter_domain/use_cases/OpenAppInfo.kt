/*
 * Opens the system app details page for a package, addressed by a package: URI.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppInfo(
    private val context: Context
) {
    /**
     * Opens the system's app details screen of [packageName].
     */
    operator fun invoke(packageName: String) {
        // The context is the application context from the Hilt module, and starting an activity
        // from outside an activity needs FLAG_ACTIVITY_NEW_TASK.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
