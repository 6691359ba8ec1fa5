/*
 * Runs on the IO dispatcher, asks the package manager for launcher activities, collapses them to
 * one entry per package, and maps each entry to an AppItem holding the loaded label and, where the
 * platform supports it, the category title.
 */
package ly.com.tahaben.core.data.repository

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ly.com.tahaben.core.model.AppItem

/**
 * Lists the apps that have a launcher activity, once each, with their label and, from Android 8 on,
 * the title of the category the app declares.
 */
class InstalledAppsRepositoryImpl(
    private val context: Context
) : InstalledAppsRepository {

    override suspend fun getInstalledApps(): List<AppItem> = withContext(Dispatchers.IO) {
        val packageManager = context.packageManager
        // Only activities that answer MAIN with the LAUNCHER category match, so apps without a
        // launcher activity are left out.
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // An app with two launcher activities yields two results here; the distinctBy that follows
        // keeps the first one per package.
        packageManager.queryIntentActivities(launcherIntent, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .map { info ->
                AppItem(
                    name = info.loadLabel(packageManager).toString(),
                    packageName = info.packageName,
                    category = categoryTitle(info)
                )
            }
    }

    private fun categoryTitle(info: ApplicationInfo): String? {
        // The category field and getCategoryTitle exist from API 26, so older devices get a null
        // category.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
        return ApplicationInfo.getCategoryTitle(context, info.category)?.toString()
    }
}
