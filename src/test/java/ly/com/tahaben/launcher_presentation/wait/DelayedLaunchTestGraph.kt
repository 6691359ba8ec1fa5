/*
 * Builds the delayed-launch view model from the launcher data module's providers, over a DataStore
 * and a shared preferences file named uniquely per instance. It exposes the preference so tests
 * can set up and check stored values directly. The companion holds two helpers the other tests
 * share: one installs a fake launchable package in Robolectric's package manager, the other waits
 * on a condition while draining the main looper. show hosts any composable in a set-up activity
 * under the app theme.
 */
package ly.com.tahaben.launcher_presentation.wait

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import ly.com.tahaben.core.di.CoreModule
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.infinite_scroll_blocker_data.util.AccessibilityServiceUtilsImpl
import ly.com.tahaben.launcher_data.di.LauncherDataModule
import ly.com.tahaben.launcher_data.local.db.LauncherTestDatabase
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** The mindful launch view model as the app's modules build it, over fresh stores. */
class DelayedLaunchTestGraph {

    val context: Application = ApplicationProvider.getApplicationContext()

    val dataStore = PreferenceDataStoreFactory.create {
        context.preferencesDataStoreFile("delayed_launch_test_${UUID.randomUUID()}")
    }

    val preference = LauncherDataModule.provideLauncherPreference(
        context.getSharedPreferences("delayed_launch_test_${UUID.randomUUID()}", Context.MODE_PRIVATE),
        dataStore,
        context
    )

    /**
     * Each call builds a new view model over the same preference, with a newly created test
     * database for launch attempts.
     */
    fun viewModel() = DelayedLaunchViewModel(
        AccessibilityServiceUtilsImpl(context),
        preference,
        CoreModule.provideInstalledAppsRepository(context),
        LauncherDataModule.provideLaunchAttemptsRepository(LauncherTestDatabase.create(context).launchAttemptDao),
        LauncherDataModule.provideLauncherWorkerRepo(WorkManager.getInstance(context))
    )

    /**
     * Unlike the time limiter graph's show, this returns no controller, so callers cannot drive
     * the activity's lifecycle.
     */
    fun show(content: @Composable () -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            FarhanTheme { content() }
        }
    }

    companion object {
        /** Installs [packageName] with a launcher activity, so it is listed and can be opened. */
        fun installLaunchable(context: Context, packageName: String, label: String) {
            // Robolectric's shadow package manager accepts fake packages and activities.
            val pm = shadowOf(context.packageManager)
            val app = ApplicationInfo().apply {
                this.packageName = packageName
                // nonLocalizedLabel is what the package manager returns as the app's label, so app
                // lists show this name.
                nonLocalizedLabel = label
            }
            pm.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
            val component = ComponentName(packageName, "$packageName.Main")
            // The activity is named package + ".Main"; its MAIN/LAUNCHER filter makes the package
            // turn up in launcher queries and lets it be started.
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }

        /** Work of the stores comes back to the main looper, which only runs when it is idled. */
        fun ComposeTestRule.waitFor(condition: () -> Boolean) {
            // Gives up after 30 seconds of polling; each poll runs the queued main-looper work
            // before checking.
            waitUntil(30_000) {
                shadowOf(Looper.getMainLooper()).idle()
                condition()
            }
        }
    }
}
