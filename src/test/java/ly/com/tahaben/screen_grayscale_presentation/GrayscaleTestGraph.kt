/*
 * Builds the grayscale feature's use cases through the provider functions its modules expose,
 * using Robolectric's application context. It also offers helpers to read the daltonizer switch
 * and to show a composable. Every instance names its SharedPreferences file and DataStore file
 * with a random UUID, so graphs never share saved state or clash over a DataStore file. The one
 * preferences object goes to the use cases, the grayscale util and the accessibility service
 * tools, so all three see the same settings.
 */
package ly.com.tahaben.screen_grayscale_presentation

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.di.CoreModule
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.screen_grayscale_data.di.InfiniteScrollBlockerPresentationModule
import ly.com.tahaben.screen_grayscale_data.util.GrayscaleUtilImpl
import ly.com.tahaben.screen_grayscale_domain.di.GrayscaleDomainModule
import org.robolectric.Robolectric
import java.util.UUID

/** The grayscale feature's real use cases, built by its modules over fresh stores. */
class GrayscaleTestGraph {

    val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * This DataStore is created without a scope argument, so it runs in the factory's default
     * scope, which nothing here cancels.
     */
    private val preferences = InfiniteScrollBlockerPresentationModule.provideInfiniteScrollPreferences(
        context.getSharedPreferences("grayscale_ui_test_${UUID.randomUUID()}", Context.MODE_PRIVATE),
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("grayscale_ui_test_${UUID.randomUUID()}") }
    )

    /**
     * The installed-apps repository reads Robolectric's package manager, so apps a test installs
     * appear in the white list.
     */
    val useCases = GrayscaleDomainModule.provideGrayscaleUseCases(
        preferences,
        CoreModule.provideInstalledAppsRepository(context),
        InfiniteScrollBlockerPresentationModule.provideGrayscaleUtil(
            context,
            preferences,
            InfiniteScrollBlockerPresentationModule.provideRootBeer(context)
        ),
        InfiniteScrollBlockerPresentationModule.provideAccessibilityServiceTools(context, preferences)
    )

    /** The display's monochrome switch as the system holds it, -1 while never written. */
    fun daltonizerEnabled(): Int =
        Settings.Secure.getInt(context.contentResolver, GrayscaleUtilImpl.DALTONIZER_ENABLED, -1)

    fun show(content: @Composable () -> Unit) {
        // Each call builds and sets up a new plain ComponentActivity, so a createEmptyComposeRule
        // in the test can find the content. FarhanTheme wraps the content so the screen gets the
        // app's theme.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme { content() }
        }
    }
}
