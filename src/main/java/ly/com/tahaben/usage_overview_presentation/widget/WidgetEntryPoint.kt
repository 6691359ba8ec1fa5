/*
 * A Hilt entry point on the singleton component that hands preferences and WorkManager to widget
 * code, which reads them through the helper functions in Di.
 */
package ly.com.tahaben.usage_overview_presentation.widget

import androidx.work.WorkManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.usage_overview_domain.preferences.Preferences

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface WidgetEntryPoint {
    fun getPreferences(): Preferences
    fun getWorkManager(): WorkManager
}
