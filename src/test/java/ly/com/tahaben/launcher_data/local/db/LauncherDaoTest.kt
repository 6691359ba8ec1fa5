/*
 * Exercises the three launcher DAO implementations against the in-memory LauncherTestDatabase,
 * whose tables are created by the same statements as the app's database. JUnit builds a new test
 * instance per test, so each test gets a fresh database from the field initializer, and tearDown
 * closes it. The tests cover the time-limit row lifecycle, counting and pruning launch attempts,
 * and replacing the whole app list.
 */
package ly.com.tahaben.launcher_data.local.db

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherDaoTest {
    private val db = LauncherTestDatabase.create(ApplicationProvider.getApplicationContext())

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun timeLimitIsAddedUpdatedAndDeletedInTheTableTheDatabaseCreates() = runTest {
        val dao = db.timeLimitDao
        dao.addAppTimeLimit(TimeLimitEntity("a.pkg", 60_000, 1))
        assertEquals(TimeLimitEntity("a.pkg", 60_000, 1), dao.getTimeLimitForApp("a.pkg"))

        dao.updateAppTimeLimit(TimeLimitEntity("a.pkg", 120_000, 2))
        assertEquals(TimeLimitEntity("a.pkg", 120_000, 2), dao.getTimeLimitForApp("a.pkg"))

        // The entity passed here has zero limit fields yet still removes the stored row, because a
        // Room delete matches on the primary key, which is packageName alone.
        dao.deleteAppTimeLimit(TimeLimitEntity("a.pkg", 0, 0))
        assertNull(dao.getTimeLimitForApp("a.pkg"))
    }

    @Test
    fun launchAttemptsAreCountedPerPackageSinceATimeAndOldOnesDeleted() = runTest {
        val dao = db.launchAttemptDao
        dao.insertLaunchAttempt(LaunchAttemptEntity(packageName = "a.pkg", timestamp = 100))
        dao.insertLaunchAttempt(LaunchAttemptEntity(packageName = "a.pkg", timestamp = 200))
        dao.insertLaunchAttempt(LaunchAttemptEntity(packageName = "a.pkg", timestamp = 300))
        dao.insertLaunchAttempt(LaunchAttemptEntity(packageName = "b.pkg", timestamp = 300))

        // Since 200 counts the a.pkg attempts at 200 and 300, so the bound is inclusive, and the
        // b.pkg row at 300 is not counted.
        assertEquals(2, dao.countLaunchAttemptsSince("a.pkg", 200))

        // Deleting before 300 drops the a.pkg rows at 100 and 200 and keeps every row at 300,
        // which leaves one row for each package.
        dao.deleteLaunchAttemptsBefore(300)
        assertEquals(1, dao.countLaunchAttemptsSince("a.pkg", 0))
        assertEquals(1, dao.countLaunchAttemptsSince("b.pkg", 0))
    }

    @Test
    fun replacingAllAppsLeavesOnlyTheNewOnesSortedByName() = runTest {
        val dao = db.appsDao
        dao.insertApps(listOf(AppEntity("Old", "old.pkg", "old.pkg.Main", 0)))
        // The Old row inserted earlier must be gone afterwards, so a replace clears the table
        // rather than merging into it.
        dao.replaceAllApps(
            listOf(
                AppEntity("zebra", "z.pkg", "z.pkg.Main", 0),
                AppEntity("Apple", "a.pkg", "a.pkg.Main", 0),
                AppEntity("mango", "m.pkg", "m.pkg.Main", 0)
            )
        )
        // getAllApps must return the rows ordered by app name whatever order they were inserted
        // in.
        assertEquals(listOf("Apple", "mango", "zebra"), dao.getAllApps().map { it.appName })
    }
}
