/*
 * Builds the blocker's preferences and use cases with the same module functions the app uses,
 * called by hand without Hilt. show() hosts composables in a bare ComponentActivity under
 * FarhanTheme. A random UUID in each name gives every graph its own SharedPreferences file and
 * DataStore file. Tests therefore never see each other's settings, and no two DataStores share a
 * file.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.di.CoreModule
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.infinite_scroll_blocker_data.di.InfiniteScrollBlockerPresentationModule
import ly.com.tahaben.infinite_scroll_blocker_domain.di.InfiniteScrollDomainModule
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import java.util.UUID

/** The blocker's real preferences and use cases, built by its modules over fresh stores. */
class InfiniteScrollTestGraph {

    val context: Context = ApplicationProvider.getApplicationContext()

    val preferences = InfiniteScrollBlockerPresentationModule.provideInfiniteScrollPreferences(
        context.getSharedPreferences("isb_test_${UUID.randomUUID()}", Context.MODE_PRIVATE),
        context,
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("isb_test_${UUID.randomUUID()}") }
    )

    /**
     * The service tools are built over the same preferences, so the screens, the use cases and the
     * test all read the same stores.
     */
    val useCases = InfiniteScrollDomainModule.provideInfiniteScrollUseCases(
        InfiniteScrollBlockerPresentationModule.provideServiceTools(context, preferences),
        preferences,
        CoreModule.provideInstalledAppsRepository(context)
    )

    /**
     * setup() brings the activity to resumed before its content is set. The controller is returned
     * so a test can pause and resume the activity.
     */
    fun show(content: @Composable () -> Unit): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            FarhanTheme { content() }
        }
        return controller
    }
}
