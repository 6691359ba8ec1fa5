package ly.com.tahaben.launcher_data.repository

import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ly.com.tahaben.launcher_data.local.db.AppEntity
import ly.com.tahaben.launcher_data.local.db.AppsDao
import ly.com.tahaben.launcher_data.mapper.toLaunchableActivity
import ly.com.tahaben.launcher_domain.model.LaunchableActivity
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository

/**
 * Reads the launcher activities of the current user from the package manager and keeps the last
 * list in apps_db, so the launcher can show it before the package manager answers.
 */
class AvailableActivitiesRepositoryImpl(
    private val context: Context,
    private val appsDao: AppsDao
) : AvailableActivitiesRepository {

    override fun getAvailableActivities(): Flow<List<LaunchableActivity>> = flow {
        val cached = appsDao.getAllApps()
        if (cached.isNotEmpty()) {
            emit(cached.map { it.toLaunchableActivity() })
        }
        val installed = queryLaunchableActivities()
        // The order of rows with equal names may differ between SQLite and Kotlin, so the lists
        // are compared as sets.
        if (installed.toSet() != cached.toSet()) {
            appsDao.replaceAllApps(installed)
            emit(installed.map { it.toLaunchableActivity() })
        }
    }.flowOn(Dispatchers.IO)

    /**
     * One entry per (label, package), as the table's key allows, sorted by label ignoring case.
     */
    private fun queryLaunchableActivities(): List<AppEntity> {
        val packageManager = context.packageManager
        val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
        val userSerial = userManager.getSerialNumberForUser(Process.myUserHandle())
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return packageManager.queryIntentActivities(launcherIntent, 0)
            .map { info ->
                AppEntity(
                    appName = info.loadLabel(packageManager).toString(),
                    packageName = info.activityInfo.packageName,
                    activityName = info.activityInfo.name,
                    userSerial = userSerial
                )
            }
            .distinctBy { it.appName to it.packageName }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.appName })
    }
}
