package ly.com.tahaben.launcher_data.service

import android.app.AppOpsManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.os.Process
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ly.com.tahaben.core.R
import ly.com.tahaben.core.service.RunningServicesNotifier
import ly.com.tahaben.core_ui.use_cases.UiUseCases
import ly.com.tahaben.launcher_domain.use_case.time_limit.TimeLimitUseCases
import javax.inject.Inject

/**
 * Enforces the per-app time limits while the time limiter is on. It is started, never bound, and
 * runs in the foreground. Every [CHECK_INTERVAL_MILLIS] it reads today's usage events to find the
 * app in front and how long that app has been in front today; once an app with a limit has used
 * it up, the time-is-up overlay covers the app until another app comes to the front.
 */
@AndroidEntryPoint
class TimeLimitService : Hilt_TimeLimitService() {

    @Inject
    lateinit var timeLimitUseCases: TimeLimitUseCases

    @Inject
    lateinit var uiUseCases: UiUseCases

    @Inject
    lateinit var runningServicesNotifier: RunningServicesNotifier

    /** Gives today and the current time in the device's time zone. */
    internal var clock: Clock = Clock.systemDefaultZone()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val timeUpOverlay by lazy { TimeUpOverlay(this, uiUseCases) }

    override fun onCreate() {
        super.onCreate()
        startInForeground()
        runningServicesNotifier.setFeatureRunning(R.string.active_feature_time_limiter, true)
        scope.launch {
            while (isActive) {
                checkForegroundApp()
                delay(CHECK_INTERVAL_MILLIS)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        scope.cancel()
        timeUpOverlay.dismiss()
        runningServicesNotifier.setFeatureRunning(R.string.active_feature_time_limiter, false)
        super.onDestroy()
    }

    private fun startInForeground() {
        val channelId = getString(R.string.time_limit_notification_channel)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.time_limiter_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = getString(R.string.time_limiter_channel_description) }
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_time_limiter))
            .setContentText(getString(R.string.active_feature_time_limiter))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        // From Android 14 a foreground service names its type; the time limiter fits no other one.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, type)
    }

    /**
     * Covers the app in front when its limit for today is used up, and uncovers the screen once
     * the app in front is another one. The app's own screens are never covered, so the limits can
     * always be changed.
     */
    private suspend fun checkForegroundApp() {
        if (!isUsageAccessGranted()) return
        val foregroundApp = withContext(Dispatchers.Default) { readForegroundApp() }
        if (foregroundApp == null || foregroundApp.packageName == packageName ||
            !isTimeUp(foregroundApp.packageName, foregroundApp.timeInForegroundToday)
        ) {
            timeUpOverlay.dismiss()
            return
        }
        if (timeUpOverlay.shownFor == foregroundApp.packageName) return
        timeUpOverlay.dismiss()
        // The overlay can't be drawn without the permission; the settings screen asks for it.
        if (!timeLimitUseCases.isAppearOnTopPermissionGranted()) return
        val message = resources.getStringArray(R.array.time_up_messages).random()
        timeUpOverlay.show(foregroundApp.packageName, message, onLeave = ::leaveApp)
    }

    /** Only an app in the time-limit packages with a limit stored for it is ever stopped. */
    private suspend fun isTimeUp(packageName: String, timeInForegroundToday: Long): Boolean {
        if (!timeLimitUseCases.isPackageInTimeLimitWhiteList(packageName)) return false
        val timeLimit = timeLimitUseCases.getTimeLimitForPackage(packageName) ?: return false
        return timeInForegroundToday >= timeLimit.timeLimitInMilli
    }

    /** Goes to the home screen, which takes the covered app out of the front. */
    private fun leaveApp() {
        val home = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_HOME)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(home)
        timeUpOverlay.dismiss()
    }

    private fun isUsageAccessGranted(): Boolean {
        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * The app whose activity was resumed last and not paused since, with the time its activities
     * spent resumed since midnight; null when no app is in front by today's events.
     * ACTIVITY_RESUMED and ACTIVITY_PAUSED have the values of MOVE_TO_FOREGROUND and
     * MOVE_TO_BACKGROUND, their names before Android 10.
     */
    private fun readForegroundApp(): ForegroundApp? {
        val now = clock.millis()
        val dayStart = LocalDate.now(clock).atStartOfDay(clock.zone).toInstant().toEpochMilli()
        val usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        val events = usageStatsManager.queryEvents(dayStart, now) ?: return null
        val resumedAt = mutableMapOf<String, Long>()
        val timeInForeground = mutableMapOf<String, Long>()
        var foregroundPackage: String? = null
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            val packageName = event.packageName
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> {
                    resumedAt.putIfAbsent(packageName, event.timeStamp)
                    foregroundPackage = packageName
                }
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    resumedAt.remove(packageName)?.let { start ->
                        timeInForeground[packageName] =
                            (timeInForeground[packageName] ?: 0L) + event.timeStamp - start
                    }
                    if (foregroundPackage == packageName) foregroundPackage = null
                }
            }
        }
        val packageName = foregroundPackage ?: return null
        val openSession = resumedAt[packageName]?.let { now - it } ?: 0L
        return ForegroundApp(packageName, (timeInForeground[packageName] ?: 0L) + openSession)
    }

    private class ForegroundApp(val packageName: String, val timeInForegroundToday: Long)

    private companion object {
        const val NOTIFICATION_ID = 7302
        const val CHECK_INTERVAL_MILLIS = 5_000L
    }
}
