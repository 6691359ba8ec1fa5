package ly.com.tahaben.farhan.db

import android.content.Context
import androidx.room.Room
import kotlinx.coroutines.flow.first
import ly.com.tahaben.domain.preferences.Preferences
import timber.log.Timber

/**
 * Moves the rows of the two databases older versions kept (filtered notifications and cached usage)
 * into [FarhanDatabase], then deletes the old files. Done once: the preferences remember it.
 */
class DatabaseCombineHelper(
    private val context: Context,
    private val farhanDatabase: FarhanDatabase,
    private val preferences: Preferences
) {

    /** Whether an old database is still there and has not been combined yet. */
    suspend fun isCombineNeeded(): Boolean {
        // The preference is checked first. An old file left behind after combining does not bring
        // the dialog back.
        return !preferences.isDatabaseCombined().first() &&
                OLD_DATABASES.any { context.getDatabasePath(it).exists() }
    }

    /** Copies every old row into [FarhanDatabase]; returns false, keeping the old files, if it fails. */
    suspend fun combineDatabases(): Boolean {
        return try {
            // A missing old file is skipped. Opening it through Room would create an empty
            // database instead.
            if (context.getDatabasePath(NOTIFICATION_DATABASE_NAME).exists()) {
                val old = Room.databaseBuilder(context, NotificationDatabase::class.java, NOTIFICATION_DATABASE_NAME).build()
                // first() takes one snapshot of the flow, so the copy ends instead of collecting
                // forever.
                old.dao.getAllNotifications().first().forEach { farhanDatabase.notificationDao.insertNotification(it) }
                old.close()
            }
            if (context.getDatabasePath(USAGE_DATABASE_NAME).exists()) {
                val old = Room.databaseBuilder(context, UsageDatabase::class.java, USAGE_DATABASE_NAME).build()
                old.dao.getAllUsageEvents().forEach { farhanDatabase.usageDao.insertUsageItem(it) }
                old.dao.getAllDayLastUpdatedEntities().forEach { farhanDatabase.usageDao.setLastDbUpdateTimeForDay(it) }
                old.close()
            }
            // Deletion and the flag come only after both copies succeed. An earlier failure keeps
            // the files and the flag unset, so a retry copies again.
            OLD_DATABASES.forEach { context.deleteDatabase(it) }
            preferences.setDatabaseCombined(true)
            true
        } catch (e: Exception) {
            Timber.e(e, "combining the old databases failed")
            false
        }
    }

    companion object {
        const val NOTIFICATION_DATABASE_NAME = "notification_db"
        const val USAGE_DATABASE_NAME = "usage_db"
        private val OLD_DATABASES = listOf(NOTIFICATION_DATABASE_NAME, USAGE_DATABASE_NAME)
    }
}
