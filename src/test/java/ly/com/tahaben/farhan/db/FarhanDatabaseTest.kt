/*
 * Checks the app's single Room database from AppModule in two ways. One test writes a row through
 * each DAO and reads it back. The other fills the separate notification and usage databases and
 * has DatabaseCombineHelper move their rows into the single one. The database is built when JUnit
 * creates the test instance and is closed after each test. The combine test needs a fixed order:
 * the old databases are written and closed before the helper is built and run.
 */
package ly.com.tahaben.farhan.db

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.domain.preferences.Preferences
import ly.com.tahaben.farhan.di.AppModule
import ly.com.tahaben.launcher_data.local.db.AppEntity
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptEntity
import ly.com.tahaben.launcher_data.local.db.TimeLimitEntity
import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity
import ly.com.tahaben.onboarding_data.di.OnBoardingModule
import ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity
import ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class FarhanDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Built before any test method runs, and used both by the direct DAO calls and by the helper
     * in the combine test.
     */
    private val db = AppModule.provideAppDatabase(context)

    @After
    fun close() = db.close()

    /**
     * These fixtures are shared by both tests, so one value can be compared after a plain round
     * trip and after combining.
     */
    private val notification = NotificationItemEntity("key1", "Chat", "Hi", "Hello there", "1000", "com.example.chat")
    private val usageItem = UsageDataItemEntity("Chat", "com.example.chat", 5_000L, UsageDataItem.EventType.Start, UsageDataItem.Category.SOCIAL)
    private val day = LocalDate.of(2024, 5, 6)

    @Test
    fun everyDaoWritesAndReadsItsTable() = runBlocking {
        db.usageDao.insertUsageItem(usageItem)
        db.usageDao.setLastDbUpdateTimeForDay(DayLastUpdatedEntity(day, 42L))
        // The 0 to 10_000 range is chosen to enclose the item's 5_000L value, so the item is the
        // one row returned.
        assertEquals(listOf(usageItem), db.usageDao.getUsageItemsForRange(0, 10_000))
        // Update times are keyed by LocalDate, so reading the same day back returns the 42L that
        // was written.
        assertEquals(42L, db.usageDao.getLastDbUpdateTimeForDay(day))

        db.notificationDao.insertNotification(notification)
        // getAllNotifications gives a Flow, and first() takes its current list.
        assertEquals(listOf(notification), db.notificationDao.getAllNotifications().first())

        val app = AppEntity("Chat", "com.example.chat", "com.example.chat.Main", 0L)
        db.appDao.insertApps(listOf(app))
        assertEquals(listOf(app), db.appDao.getAllApps())

        val limit = TimeLimitEntity("com.example.chat", 60_000L, 1L)
        db.timeLimitDao.addAppTimeLimit(limit)
        assertEquals(limit, db.timeLimitDao.getTimeLimitForApp("com.example.chat"))

        db.launchAttemptDao.insertLaunchAttempt(LaunchAttemptEntity(packageName = "com.example.chat", timestamp = 2_000L))
        // The attempt at 2_000 is later than the 1_000 cutoff, so it is counted and the count is
        // 1.
        assertEquals(1, db.launchAttemptDao.countLaunchAttemptsSince("com.example.chat", 1_000L))
    }

    @Test
    fun combiningMovesOldDatabasesRowsIntoFarhanDatabaseOnce() = runBlocking {
        // The old databases are opened under the names the helper exposes, so the helper finds the
        // files they leave on disk.
        val oldNotifications = Room.databaseBuilder(context, NotificationDatabase::class.java, DatabaseCombineHelper.NOTIFICATION_DATABASE_NAME).build()
        oldNotifications.dao.insertNotification(notification)
        oldNotifications.close()
        val oldUsage = Room.databaseBuilder(context, UsageDatabase::class.java, DatabaseCombineHelper.USAGE_DATABASE_NAME).build()
        oldUsage.dao.insertUsageItem(usageItem)
        oldUsage.dao.setLastDbUpdateTimeForDay(DayLastUpdatedEntity(day, 7L))
        oldUsage.close()
        // These preferences are built by OnBoardingModule over their own "combine_test" DataStore
        // file and are handed to the helper with the context and the new database.
        val preferences: Preferences = OnBoardingModule.provideInfiniteScrollPreferences(
            AppModule.provideSharedPreferences(ApplicationProvider.getApplicationContext()),
            context,
            PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("combine_test") }
        )
        val helper = DatabaseCombineHelper(context, db, preferences)

        assertTrue(helper.isCombineNeeded())
        // combineDatabases returns true here. The assertions after it check what landed in the
        // single database.
        assertTrue(helper.combineDatabases())

        assertEquals(listOf(notification), db.notificationDao.getAllNotifications().first())
        assertEquals(listOf(usageItem), db.usageDao.getAllUsageEvents())
        // The 7L written to the old usage database comes back from the new one, so per-day update
        // times are carried over as well as the usage items.
        assertEquals(7L, db.usageDao.getLastDbUpdateTimeForDay(day))
        // After combining, the old usage database file is gone from the databases path.
        assertFalse(context.getDatabasePath(DatabaseCombineHelper.USAGE_DATABASE_NAME).exists())
        // A second check reports that nothing is left to combine, which makes the move happen
        // once.
        assertFalse(helper.isCombineNeeded())
    }
}
