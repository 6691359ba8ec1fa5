/*
 * Declares a Room database whose only exposed accessor is a NotificationDao.
 */
package ly.com.tahaben.farhan.db

import androidx.room.RoomDatabase

import ly.com.tahaben.notification_filter_data.local.NotificationDao

abstract class NotificationDatabase : RoomDatabase() {
    abstract val dao: NotificationDao
}
