package ly.com.tahaben.notification_filter_data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity

@Dao
interface NotificationDao {

    /**
     * A notification posted again under the same id replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotification(notificationItemEntity: NotificationItemEntity)

    /**
     * Newest first; time is compared as a number, not as text.
     */
    @Query("SELECT * FROM NotificationItemEntity ORDER BY CAST(time AS INTEGER) DESC")
    fun getAllNotifications(): Flow<List<NotificationItemEntity>>

    /**
     * [query] is a LIKE pattern matched against the title, the text and the app name.
     */
    @Query("SELECT * FROM NotificationItemEntity WHERE title LIKE :query OR text LIKE :query OR appName LIKE :query ORDER BY CAST(time AS INTEGER) DESC")
    fun searchNotifications(query: String): Flow<List<NotificationItemEntity>>

    /**
     * An id that is not stored deletes nothing and raises no error.
     */
    @Query("DELETE FROM NotificationItemEntity WHERE id = :id")
    suspend fun deleteNotification(id: String)

    /**
     * Empties the table; every open notifications flow then emits an empty list.
     */
    @Query("DELETE FROM NotificationItemEntity")
    suspend fun deleteAllNotifications()
}
