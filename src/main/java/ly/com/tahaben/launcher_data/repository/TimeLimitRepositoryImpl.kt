/*
 * Backs the time limiter's repository. Limits are read and written through the DAO as domain
 * TimeLimit objects, permission checks and requests go to the system settings, and
 * TimeLimitService is started and stopped by an intent that names its class. A null limit or
 * package name is ignored, so callers need not check for one first.
 */
package ly.com.tahaben.launcher_data.repository

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import ly.com.tahaben.core.service.isAppAccessibilityServiceEnabled
import ly.com.tahaben.core.service.openAccessibilitySettings
import ly.com.tahaben.launcher_data.local.db.TimeLimitDao
import ly.com.tahaben.launcher_data.mapper.toTimeLimit
import ly.com.tahaben.launcher_data.mapper.toTimeLimitEntity
import ly.com.tahaben.launcher_domain.model.TimeLimit
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class TimeLimitRepositoryImpl(
    private val dao: TimeLimitDao,
    private val context: Context
) : TimeLimitRepository {

    /**
     * The DAO's insert aborts on a package that already has a limit, so such a limit is updated
     * instead.
     */
    override suspend fun addAppTimeLimit(timeLimit: TimeLimit?) {
        if (timeLimit == null) return
        val entity = timeLimit.toTimeLimitEntity()
        if (dao.getTimeLimitForApp(timeLimit.packageName) == null) {
            dao.addAppTimeLimit(entity)
        } else {
            dao.updateAppTimeLimit(entity)
        }
    }

    override suspend fun deleteAppTimeLimit(timeLimit: TimeLimit?) {
        if (timeLimit == null) return
        dao.deleteAppTimeLimit(timeLimit.toTimeLimitEntity())
    }

    override suspend fun getTimeLimitForPackage(packageName: String?): TimeLimit? {
        if (packageName == null) return null
        return dao.getTimeLimitForApp(packageName)?.toTimeLimit()
    }

    override fun checkIfAccessibilityPermissionGranted(): Boolean = isAppAccessibilityServiceEnabled(context)

    override fun askForAccessibilityPermission() = openAccessibilitySettings(context)

    override fun checkIfAppearOnTopPermissionGranted(): Boolean {
        // TimeLimitService checks this before drawing the time-is-up overlay, and draws nothing
        // while it is false.
        return Settings.canDrawOverlays(context)
    }

    override fun askForAppearOnTopPermission() {
        // The package URI opens the setting for this app directly. FLAG_ACTIVITY_NEW_TASK is added
        // because starting an activity from a context that is not an activity requires a new task.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The service runs in the foreground, so from Android 8 it must be started as one. */
    override fun launchService() {
        ContextCompat.startForegroundService(context, timeLimitServiceIntent())
    }

    override fun stopService() {
        // Stopping the started service runs its onDestroy, which ends the check loop and removes
        // the overlay.
        context.stopService(timeLimitServiceIntent())
    }

    private fun timeLimitServiceIntent(): Intent {
        // Start and stop both build this same intent, so they address the same service, and the
        // name must stay equal to TimeLimitService's full class name.
        return Intent().setClassName(context, TIME_LIMIT_SERVICE_CLASS)
    }

    companion object {
        const val TIME_LIMIT_SERVICE_CLASS = "ly.com.tahaben.launcher_data.service.TimeLimitService"
    }
}
