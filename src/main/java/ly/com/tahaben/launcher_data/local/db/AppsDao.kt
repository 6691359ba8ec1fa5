package ly.com.tahaben.launcher_data.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface AppsDao {

    /**
     * A row with the same (app_name, package_name) replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertApps(apps: List<AppEntity>)

    /**
     * Sorted by label, ignoring ASCII case, the order the launcher lists apps in.
     */
    @Query("SELECT * FROM apps_db ORDER BY app_name COLLATE NOCASE ASC")
    suspend fun getAllApps(): List<AppEntity>

    /**
     * Used alone, this leaves the cache empty until the next insert.
     */
    @Query("DELETE FROM apps_db")
    suspend fun deleteAllApps()

    /**
     * Empties the cache and stores [apps] in one transaction, so a reader never sees the table
     * half refreshed.
     */
    @Transaction
    suspend fun replaceAllApps(apps: List<AppEntity>) {
        // Delete must run first. In the other order, the rows just inserted would be erased as
        // well.
        deleteAllApps()
        insertApps(apps)
    }
}
