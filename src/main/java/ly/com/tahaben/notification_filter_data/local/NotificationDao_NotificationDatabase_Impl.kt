package ly.com.tahaben.notification_filter_data.local

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * The notification DAO of the older NotificationDatabase. Its queries are those of the
 * FarhanDatabase one, over the same table, so it hands every call on to that implementation.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "ktlint:standard:function-naming"])
public class NotificationDao_NotificationDatabase_Impl(
  __db: RoomDatabase,
) : NotificationDao by NotificationDao_FarhanDatabase_Impl(__db) {
  public companion object {
    /**
     * Returns the delegate's list, which is empty, since both databases share one implementation.
     */
    public fun getRequiredConverters(): List<KClass<*>> =
        NotificationDao_FarhanDatabase_Impl.getRequiredConverters()
  }
}
