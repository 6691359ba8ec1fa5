/*
 * Builds a Room database by hand, supplying the open delegate, invalidation tracker and clear hook
 * that Room's generated code would normally provide, so the three generated DAO implementations
 * can run against it. create() asks Room for an in-memory instance, which Room builds through the
 * factory lambda. On first open Room runs createAllTables and then onOpen, which starts the
 * invalidation tracker. The table names given to the tracker and to clearAllTables must match the
 * names in the CREATE statements.
 */
package ly.com.tahaben.launcher_data.local.db

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * An in-memory database with only the launcher tables, created with the same statements as
 * FarhanDatabase_Impl, so the DAO impls can be tested without the app database.
 */
class LauncherTestDatabase : RoomDatabase() {
    /**
     * Each DAO is built once, on first use, and is bound to this database instance.
     */
    val appsDao: AppsDao by lazy { AppsDao_Impl(this) }
    val timeLimitDao: TimeLimitDao by lazy { TimeLimitDao_Impl(this) }
    val launchAttemptDao: LaunchAttemptDao by lazy { LaunchAttemptDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // The identity hash given here is the same value written into room_master_table below, so
        // the stored and expected hashes agree when Room opens the database.
        return object : RoomOpenDelegate(1, "launcher-test", "launcher-test") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Column names, types and keys must match what the entities declare, since the
                // generated DAOs bind and read columns by these names; apps_db is keyed on name
                // and package together.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `apps_db` (`app_name` TEXT NOT NULL, `package_name` TEXT NOT NULL, `activity_name` TEXT NOT NULL, `user_serial` INTEGER NOT NULL, PRIMARY KEY(`app_name`, `package_name`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `TimeLimitEntity` (`packageName` TEXT NOT NULL, `timeLimitInMilli` INTEGER NOT NULL, `timeAtAddingInMilli` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
                // The AUTOINCREMENT id makes every launch attempt a separate row, even when the
                // package and timestamp repeat.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `LaunchAttemptEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Room reads the identity hash from this row, under its fixed id 42, and compares
                // it with the delegate's hash.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'launcher-test')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the three data tables are dropped; room_master_table is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `apps_db`")
                connection.execSQL("DROP TABLE IF EXISTS `TimeLimitEntity`")
                connection.execSQL("DROP TABLE IF EXISTS `LaunchAttemptEntity`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Hands the open connection to the invalidation tracker, which needs it before it
                // can observe the three tables named in createInvalidationTracker.
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                // The schema is accepted without any check, so a mismatch between these statements
                // and the entities shows up only when a DAO query fails.
                return ValidationResult(true, null)
            }
        }
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The two empty maps mean no shadow tables and no views, so the tracker watches exactly
        // these three tables by name.
        return InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "apps_db", "TimeLimitEntity", "LaunchAttemptEntity")
    }

    override fun clearAllTables() {
        // false tells Room these tables have no foreign keys to handle while it clears them.
        super.performClear(false, "apps_db", "TimeLimitEntity", "LaunchAttemptEntity")
    }

    companion object {
        fun create(context: Context): LauncherTestDatabase {
            // Because Room builds the instance through this lambda, no generated _Impl class is
            // needed for the database itself.
            return Room.inMemoryDatabaseBuilder(context) { LauncherTestDatabase() }.build()
        }
    }
}
