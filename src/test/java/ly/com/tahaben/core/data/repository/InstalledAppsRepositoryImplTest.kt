/*
 * Checks under Robolectric that InstalledAppsRepositoryImpl lists only apps that have a launcher
 * activity, and gives each its label and category title. The install helper registers fake
 * packages with the shadow package manager. The test installs one launchable and one
 * non-launchable app before reading the list.
 */
package ly.com.tahaben.core.data.repository

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstalledAppsRepositoryImplTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun install(packageName: String, label: String, launchable: Boolean) {
        val pm = shadowOf(context.packageManager)
        val app = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            category = ApplicationInfo.CATEGORY_SOCIAL
        }
        pm.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = app })
        // Only a launchable app gets an activity that answers ACTION_MAIN with CATEGORY_LAUNCHER.
        // That entry is the only thing separating the two apps in the test.
        if (launchable) {
            val component = ComponentName(packageName, "$packageName.Main")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }
    }

    @Test
    fun listsLaunchableAppsOnlyWithNameAndCategory() = runTest {
        install("com.example.chat", "Chat", launchable = true)
        install("com.example.daemon", "Daemon", launchable = false)

        val apps = InstalledAppsRepositoryImpl(context).getInstalledApps()

        val chat = apps.single { it.packageName == "com.example.chat" }
        assertEquals("Chat", chat.name)
        // The expected category is the platform's own title for CATEGORY_SOCIAL, read through the
        // same context, not a hard-coded string.
        assertEquals(ApplicationInfo.getCategoryTitle(context, ApplicationInfo.CATEGORY_SOCIAL).toString(), chat.category)
        // The daemon has no launcher entry, so it must be left out of the list even though it is
        // installed.
        assertFalse(apps.any { it.packageName == "com.example.daemon" })
    }
}
