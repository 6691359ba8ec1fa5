package ly.com.tahaben.launcher_data.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One launchable activity as last read from the package manager. The key is the pair
 * (app_name, package_name), so an app that shows two activities under one label keeps one row.
 */
@Entity(tableName = "apps_db", primaryKeys = ["app_name", "package_name"])
data class AppEntity(
    @ColumnInfo(name = "app_name")
    val appName: String,
    @ColumnInfo(name = "package_name")
    val packageName: String,
    @ColumnInfo(name = "activity_name")
    val activityName: String,
    @ColumnInfo(name = "user_serial")
    val userSerial: Long
)
