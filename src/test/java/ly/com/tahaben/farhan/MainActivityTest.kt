/*
 * Runs MainActivity under Robolectric through three journeys that span a relaunch. The first shows
 * the onboarding once and then skips it. The second keeps dark mode and vibrant colours after the
 * activity starts again. The third has the migration screen copy rows from the old notification
 * database into the app database. Each launch is its own ActivityScenario, so whatever carries
 * from the first launch to the second must outlive the activity.
 */
package ly.com.tahaben.farhan

import android.content.Context
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.farhan.db.DatabaseCombineHelper
import ly.com.tahaben.farhan.db.NotificationDatabase
import ly.com.tahaben.farhan.di.AppModule
import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun text(id: Int) = context.getString(id)

    @Test
    fun firstStartShowsOnboardingThenTheMainScreenAndASecondStartSkipsIt() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.use_farhan_be_farhan_desc)).assertExists()
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.app_name)).assertExists()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.app_name)).assertExists()
            // The onboarding text must be gone on the second launch, so the first launch must have
            // recorded that the onboarding was finished.
            compose.onNodeWithText(text(R.string.use_farhan_be_farhan_desc)).assertDoesNotExist()
        }
    }

    @Test
    fun darkModeAndVibrantColoursAreKeptAcrossARestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithContentDescription(text(R.string.drop_down_menu)).performClick()
            compose.onNodeWithText(text(R.string.appearance)).performClick()
            compose.onNodeWithText(text(R.string.dark)).performClick()
            // Cancel closes the appearance dialog, yet dark is expected after the relaunch, so
            // choosing the option alone must apply and store it.
            compose.onNodeWithText(text(R.string.cancel)).performClick()
            compose.onNodeWithContentDescription(text(R.string.drop_down_menu)).performClick()
            compose.onNodeWithText(text(R.string.theme_colors)).performClick()
            compose.onNodeWithText(text(R.string.vibrant)).performClick()
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.app_name)).assertExists()
            compose.onNodeWithContentDescription(text(R.string.drop_down_menu)).performClick()
            compose.onNodeWithText(text(R.string.appearance)).performClick()
            // Requiring both the text and selectability matches the option itself rather than any
            // other node with the same text.
            compose.onNode(hasText(text(R.string.dark)) and isSelectable()).assertIsSelected()
            compose.onNodeWithText(text(R.string.cancel)).performClick()
            compose.onNodeWithContentDescription(text(R.string.drop_down_menu)).performClick()
            compose.onNodeWithText(text(R.string.theme_colors)).performClick()
            compose.onNode(hasText(text(R.string.vibrant)) and isSelectable()).assertIsSelected()
        }
    }

    @Test
    fun migrationCopiesTheOldDatabaseRowsIntoFarhanDatabase() = runBlocking {
        val old = Room.databaseBuilder(context, NotificationDatabase::class.java, DatabaseCombineHelper.NOTIFICATION_DATABASE_NAME).build()
        // The row is compared whole after the migration, so every one of these fields must survive
        // the copy.
        val row = NotificationItemEntity("key1", "Chat", "Hi", "Hello", "1000", "com.example.chat")
        old.dao.insertNotification(row)
        // Closed before the activity starts, so this handle is not still open while the migration
        // runs.
        old.close()

        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText(text(R.string.next)).performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.start_migrating)).performClick()
            // The start button disappears once the migration finishes, so waiting up to 5000 ms
            // for it to vanish signals that the copy is done.
            compose.waitUntil(5_000) {
                compose.onAllNodesWithTextCount(text(R.string.start_migrating)) == 0
            }
        }
        // A database from the same provider the app uses reads what the migration wrote; first()
        // takes the flow's current list.
        val db = AppModule.provideAppDatabase(context)
        assertEquals(listOf(row), db.notificationDao.getAllNotifications().first())
        db.close()
    }

    /**
     * Counts matching nodes without asserting, so waitUntil can poll until the count reaches zero.
     */
    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(value: String): Int =
        onAllNodes(hasText(value)).fetchSemanticsNodes().size
}
