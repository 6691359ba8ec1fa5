package ly.com.tahaben.launcher_presentation.time_limiter

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.di.CoreModule
import ly.com.tahaben.core_ui.theme.FarhanTheme
import ly.com.tahaben.launcher_data.di.LauncherDataModule
import ly.com.tahaben.launcher_data.local.db.LauncherTestDatabase
import ly.com.tahaben.launcher_data.repository.TimeLimitRepositoryImpl
import ly.com.tahaben.launcher_domain.di.LauncherDomainModule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.UUID

/** The time limiter's real use cases, built by its modules over a fresh database and fresh stores. */
class TimeLimiterTestGraph {

    val context: Application = ApplicationProvider.getApplicationContext()

    val db = LauncherTestDatabase.create(context)

    val useCases = LauncherDomainModule.provideTimeLimitUseCases(
        TimeLimitRepositoryImpl(db.timeLimitDao, context),
        LauncherDataModule.provideLauncherPreference(
            context.getSharedPreferences("time_limiter_ui_test_${UUID.randomUUID()}", Context.MODE_PRIVATE),
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("time_limiter_ui_test_${UUID.randomUUID()}") },
            context
        ),
        CoreModule.provideInstalledAppsRepository(context)
    )

    fun installLaunchable(packageName: String, label: String) {
        val pm = shadowOf(context.packageManager)
        val app = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
        }
        pm.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        val component = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    fun show(content: @Composable () -> Unit): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { FarhanTheme { content() } }
        return controller
    }
}
