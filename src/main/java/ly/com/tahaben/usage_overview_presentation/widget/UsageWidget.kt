package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

internal fun openFarhanAndNavigateToUsageScreen(context: Context, date: String) {
    Timber.d("openFarhanAndNavigateToUsageScreen: $date")
    val url = "app://${context.packageName}/usage/$date"
    val uri = Uri.parse(url)
    val packageManager = context.packageManager

    // The activity is looked up by name at runtime, so renaming or moving it throws
    // ClassNotFoundException here.
    val myIntent =
        Intent(context, Class.forName("ly.com.tahaben.farhan.MainActivity")).apply {
            // Starting an activity from a non-activity context such as a widget requires a new
            // task.
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.action = Intent.ACTION_VIEW
            this.data = uri
        }

    context.startActivity(myIntent)
}

internal fun cancelExistingWorkers(context: Context) {
    val workManager = getWorkManager(context)
    // Must match the unique work name used when scheduling, or nothing is cancelled.
    workManager.cancelUniqueWork("today_widget_update")
}
