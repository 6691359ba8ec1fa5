/*
 * Turns an apps_db row into a LaunchableActivity: appName becomes name, and the package, activity
 * and user serial are copied unchanged.
 */
package ly.com.tahaben.launcher_data.mapper

import ly.com.tahaben.launcher_data.local.db.AppEntity
import ly.com.tahaben.launcher_domain.model.LaunchableActivity

fun AppEntity.toLaunchableActivity(): LaunchableActivity {
    return LaunchableActivity(
        name = appName,
        packageName = packageName,
        activityName = activityName,
        userSerial = userSerial
    )
}
