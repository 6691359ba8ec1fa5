/*
 * Looks up the preferences and WorkManager singletons from the application-wide Hilt component
 * through WidgetEntryPoint, so plain functions and the widget object can reach them without
 * injection.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import android.content.Context
import androidx.work.WorkManager
import dagger.hilt.android.EntryPointAccessors
import ly.com.tahaben.usage_overview_domain.preferences.Preferences

internal fun getPreferences(context: Context): Preferences {
    return EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        .getPreferences()
}

internal fun getWorkManager(context: Context): WorkManager {
    return EntryPointAccessors.fromApplication(context, WidgetEntryPoint::class.java)
        .getWorkManager()
}
