/*
 * Tests TimeLimitRepositoryImpl's permission checks, settings and service intents, and stored
 * limits under Robolectric. Each test gets a fresh in-memory LauncherTestDatabase for the
 * repository's DAO. Permission state is set through Settings.Secure and ShadowSettings. Started
 * activities and services are read back from the application's shadow queues, so each assertion
 * sees what the repository asked the system to do.
 */
package ly.com.tahaben.launcher_data.repository

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.test.runTest
import ly.com.tahaben.launcher_data.local.db.LauncherTestDatabase
import ly.com.tahaben.launcher_domain.model.TimeLimit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class TimeLimitRepositoryImplTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = LauncherTestDatabase.create(app)
    private val repository = TimeLimitRepositoryImpl(db.timeLimitDao, app)

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun accessibilityPermissionIsGrantedOnlyWhenThisAppsServiceIsEnabled() {
        val resolver = app.contentResolver
        val key = Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        // The setting is a colon-separated list of package/class entries, and an entry from
        // another package alone must not count as granted.
        Settings.Secure.putString(resolver, key, "other.pkg/other.pkg.SomeService")
        assertFalse(repository.checkIfAccessibilityPermissionGranted())

        // This app's service is put after another entry, so the check must find it anywhere in the
        // list and not only in first place.
        Settings.Secure.putString(
            resolver,
            key,
            "other.pkg/other.pkg.SomeService:${app.packageName}/ly.com.tahaben.farhan.service.AccessibilityService"
        )
        assertTrue(repository.checkIfAccessibilityPermissionGranted())
    }

    @Test
    fun appearOnTopPermissionFollowsCanDrawOverlays() {
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(repository.checkIfAppearOnTopPermissionGranted())
        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(repository.checkIfAppearOnTopPermissionGranted())
    }

    @Test
    fun askingForAccessibilityOpensItsSettingsInANewTask() {
        repository.askForAccessibilityPermission()
        // nextStartedActivity takes the intent started from the application context, and starting
        // an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which the next
        // line asserts.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, intent.action)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun launchServiceStartsTheTimeLimitServiceByClassName() {
        repository.launchService()
        // The service is matched by its class-name string, so the component must name
        // TimeLimitService in launcher_data.service under this app's package.
        val component = shadowOf(app).nextStartedService.component!!
        assertEquals(app.packageName, component.packageName)
        assertEquals("ly.com.tahaben.launcher_data.service.TimeLimitService", component.className)
    }

    @Test
    fun addingALimitToAPackageThatHasOneReplacesIt() = runTest {
        repository.addAppTimeLimit(TimeLimit("a.pkg", 60_000, 1))
        // The second add for a.pkg must replace the first row instead of failing on the
        // packageName key, leaving only the 90 000 ms limit.
        repository.addAppTimeLimit(TimeLimit("a.pkg", 90_000, 2))
        assertEquals(TimeLimit("a.pkg", 90_000, 2), repository.getTimeLimitForPackage("a.pkg"))

        repository.deleteAppTimeLimit(TimeLimit("a.pkg", 90_000, 2))
        // Once the limit is deleted the lookup returns null rather than throwing.
        assertEquals(null, repository.getTimeLimitForPackage("a.pkg"))
    }
}
