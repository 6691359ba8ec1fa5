/*
 * Checks AvailableActivitiesRepositoryImpl against Robolectric's package manager and an in-memory
 * app table. installLauncherActivity registers activities that a launcher query finds. Each call's
 * flow is collected to completion with toList, so every list it emits is captured. The test
 * expects a single list when the cache already matches the installed apps, and the cached list
 * followed by a fresh one after a new install.
 */
package ly.com.tahaben.launcher_data.repository

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import ly.com.tahaben.launcher_data.local.db.LauncherTestDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvailableActivitiesRepositoryImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = LauncherTestDatabase.create(app)
    private val repository = AvailableActivitiesRepositoryImpl(app, db.appsDao)

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Registers <package>.Main with a MAIN action and LAUNCHER category filter; the label set here
     * is the name the repository is expected to report.
     */
    private fun installLauncherActivity(packageName: String, label: String) {
        val component = ComponentName(packageName, "$packageName.Main")
        val packageManager = shadowOf(app.packageManager)
        packageManager.addActivityIfNotPresent(component).nonLocalizedLabel = label
        packageManager.addIntentFilterForActivity(
            component,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
        )
    }

    @Test
    fun installedActivitiesAreListedByNameAndServedFromTheCacheNextTime() = runTest {
        installLauncherActivity("z.pkg", "zebra")
        installLauncherActivity("a.pkg", "Apple")

        // On the first run the cache is empty, yet only one list comes out, already sorted by
        // name.
        val first = repository.getAvailableActivities().toList()
        assertEquals(1, first.size)
        // The app itself (its MainActivity) is launchable too.
        assertEquals(listOf("Apple", "Farhan", "zebra"), first.single().map { it.name })

        // Unchanged apps: only the cached list is emitted.
        val second = repository.getAvailableActivities().toList()
        // A second collection with nothing installed or removed gives back the same single list.
        assertEquals(first, second)

        installLauncherActivity("m.pkg", "mango")
        // After m.pkg is installed the flow first emits the cached three-app list and then a
        // refreshed four-app list, with mango in name order.
        val third = repository.getAvailableActivities().toList()
        assertEquals(listOf(listOf("Apple", "Farhan", "zebra"), listOf("Apple", "Farhan", "mango", "zebra")), third.map { list -> list.map { it.name } })
    }
}
