/*
 * Wires a repository over the test database, the launcher preference and the installed-apps
 * repository into the domain module's provider, so tests use the same kind of use case object the
 * screens' view models receive. show is the other half: it hosts any composable in a set-up
 * ComponentActivity under the app theme. It returns the controller so tests can drive the
 * activity's lifecycle.
 */
package ly.com.tahaben.launcher_presentation.time_limiter

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import java.util.UUID
import ly.com.tahaben.core.di.CoreModule
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.launcher_data.di.LauncherDataModule
import ly.com.tahaben.launcher_data.local.db.LauncherTestDatabase
import ly.com.tahaben.launcher_data.repository.TimeLimitRepositoryImpl
import ly.com.tahaben.launcher_domain.di.LauncherDomainModule
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The time limiter's real use cases, built by its modules over a fresh database and fresh stores. */
class TimeLimiterTestGraph {

    val context: Application = ApplicationProvider.getApplicationContext()

    /**
     * The tests close this database in their tearDown.
     */
    val db = LauncherTestDatabase.create(context)

    /**
     * The shared preferences file and the DataStore file each get a random UUID suffix, so two
     * graphs do not share a store and no values carry over between tests.
     */
    val useCases = LauncherDomainModule.provideTimeLimitUseCases(
        TimeLimitRepositoryImpl(db.timeLimitDao, context),
        LauncherDataModule.provideLauncherPreference(
            context.getSharedPreferences("time_limiter_ui_test_${UUID.randomUUID()}", Context.MODE_PRIVATE),
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("time_limiter_ui_test_${UUID.randomUUID()}") },
            context
        ),
        CoreModule.provideInstalledAppsRepository(context)
    )

    fun show(content: @Composable () -> Unit): ActivityController<ComponentActivity> {
        // setup() takes the activity through create, start and resume before the content is set on
        // it.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { FarhanTheme { content() } }
        return controller
    }
}
