/*
 * Declares the single Room database shared by the usage, notification filter and launcher modules:
 * six entity tables, five DAOs exposed as abstract properties that Room implements, and a
 * LocalDate converter. The declared auto-migration lets a file created at version 1 open at
 * version 2 while keeping its rows.
 */
package ly.com.tahaben.farhan.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ly.com.tahaben.launcher_data.local.db.AppEntity
import ly.com.tahaben.launcher_data.local.db.AppsDao
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptEntity
import ly.com.tahaben.launcher_data.local.db.TimeLimitDao
import ly.com.tahaben.launcher_data.local.db.TimeLimitEntity
import ly.com.tahaben.notification_filter_data.local.NotificationDao
import ly.com.tahaben.notification_filter_data.local.entity.NotificationItemEntity
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity
import ly.com.tahaben.usage_overview_data.local.entity.LocalDateTypeConverter
import ly.com.tahaben.usage_overview_data.local.entity.UsageDataItemEntity

/**
 * The app's one database: usage, filtered notifications and the launcher's tables. Version 2 added
 * the launch attempts.
 */
@Database(
    version = 2,
    entities = [
        UsageDataItemEntity::class,
        NotificationItemEntity::class,
        AppEntity::class,
        TimeLimitEntity::class,
        DayLastUpdatedEntity::class,
        LaunchAttemptEntity::class
    ],
    autoMigrations = [AutoMigration(from = 1, to = 2)]
)
/**
 * Registered on the whole database, so every entity and DAO here may use LocalDate fields.
 */
@TypeConverters(LocalDateTypeConverter::class)
abstract class FarhanDatabase : RoomDatabase() {
    /**
     * AppModule hands each DAO to the matching feature's repository, so all features write to this
     * one file.
     */
    abstract val usageDao: UsageDao
    abstract val notificationDao: NotificationDao
    abstract val appDao: AppsDao
    abstract val timeLimitDao: TimeLimitDao
    abstract val launchAttemptDao: LaunchAttemptDao
}
