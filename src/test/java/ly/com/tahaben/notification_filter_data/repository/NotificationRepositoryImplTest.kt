/*
 * Checks the notification repository against a real Room database held in memory, by saving items
 * and then comparing what the repository's flows return. Each read takes only the current emission
 * with first(), so every assertion sees the table as the awaited saves and deletes left it. JUnit
 * makes a new instance of the class for each test, so every test gets its own empty database,
 * which @After closes. The last test checks that a PendingIntent attached to an item comes back as
 * the same object, and that it is gone once the item is saved again without one.
 */
package ly.com.tahaben.notification_filter_data.repository

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import ly.com.tahaben.farhan.db.NotificationDatabase
import ly.com.tahaben.notification_filter_domain.model.NotificationItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {

    /**
     * Robolectric supplies the application context, and no device is needed.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Room otherwise rejects queries on the main thread, and under Robolectric the test body runs
     * on that thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, NotificationDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * The repository gets only the DAO, so every read and write goes through this in-memory
     * database.
     */
    private val repository = NotificationRepositoryImpl(db.dao)

    /**
     * Fixture with a non-null title and the smaller time, 9_000_000_000_000 against
     * 10_000_000_000_000, so it must sort second.
     */
    private val older = NotificationItem(
        id = "1", appName = "Chat", title = "Lunch?", text = "Are you free at noon",
        time = 9_000_000_000_000L, packageName = "com.example.chat"
    )
    /**
     * The null title checks that an item without a title is stored and read back equal to the one
     * saved.
     */
    private val newer = NotificationItem(
        id = "2", appName = "Mail", title = null, text = "Your invoice",
        time = 10_000_000_000_000L, packageName = "com.example.mail"
    )

    @After
    fun closeDb() {
        // Without this, each test's database would stay open after the test.
        db.close()
    }

    @Test
    fun savedNotificationsComeBackNewestFirst() = runTest {
        // The older one has the longer epoch-millis text, so a text ordering would put it first.
        repository.saveNotification(older)
        repository.saveNotification(newer)

        // Newest first means newer comes first, because its time is larger, even though it was
        // saved second.
        assertEquals(listOf(newer, older), repository.getAllNotifications().first())
    }

    @Test
    fun savingUnderTheSameIdReplaces() = runTest {
        repository.saveNotification(older)
        // The copy keeps id "1", so the test expects one row with the new text, not two rows.
        repository.saveNotification(older.copy(text = "Moved to one"))

        assertEquals(listOf(older.copy(text = "Moved to one")), repository.getAllNotifications().first())
    }

    @Test
    fun searchMatchesTitleTextOrAppName() = runTest {
        repository.saveNotification(older)
        repository.saveNotification(newer)

        // The lowercase "lunch" finds the title "Lunch?", so the expected match ignores case.
        assertEquals(listOf(older), repository.searchNotifications("lunch").first())
        assertEquals(listOf(newer), repository.searchNotifications("invoice").first())
        // "mai" occurs only in the app name "Mail", so this checks a partial match on appName.
        assertEquals(listOf(newer), repository.searchNotifications("mai").first())
        // A term found in no field gives an empty list, not a missing emission.
        assertTrue(repository.searchNotifications("holiday").first().isEmpty())
    }

    @Test
    fun deleteRemovesOneOrAll() = runTest {
        repository.saveNotification(older)
        repository.saveNotification(newer)

        // Only older is removed; newer must survive a single delete.
        repository.deleteNotification(older)
        assertEquals(listOf(newer), repository.getAllNotifications().first())

        // Older is saved again so the table holds two rows when deleteAllNotifications runs.
        repository.saveNotification(older)
        repository.deleteAllNotifications()
        assertTrue(repository.getAllNotifications().first().isEmpty())
    }

    @Test
    fun intentIsKeptInMemoryForItsNotification() = runTest {
        // PendingIntent requires a mutability flag on newer Android versions; FLAG_IMMUTABLE
        // satisfies that.
        val intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        repository.saveNotification(older.copy(intent = intent))
        repository.saveNotification(newer)

        // Keyed by id, so the checks don't depend on the order of the list.
        val items = repository.getAllNotifications().first().associateBy { it.id }
        // assertSame requires the very same PendingIntent object, not an equal copy.
        assertSame(intent, items.getValue("1").intent)
        assertNull(items.getValue("2").intent)

        // A notification replaced without an intent no longer opens the old one.
        repository.saveNotification(older)
        assertNull(repository.getAllNotifications().first().single { it.id == "1" }.intent)
    }
}
