/*
 * Declares the Room database whose single abstract property exposes the usage DAO.
 */
package ly.com.tahaben.farhan.db

import androidx.room.RoomDatabase
import ly.com.tahaben.usage_overview_data.local.UsageDao

abstract class UsageDatabase  : RoomDatabase() {
    abstract val dao: UsageDao
}
