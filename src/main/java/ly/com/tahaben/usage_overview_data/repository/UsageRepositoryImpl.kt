package ly.com.tahaben.usage_overview_data.repository

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ly.com.tahaben.usage_overview_data.local.UsageDao
import ly.com.tahaben.usage_overview_data.local.entity.DayLastUpdatedEntity
import ly.com.tahaben.usage_overview_data.mapper.toUsageDataItem
import ly.com.tahaben.usage_overview_data.mapper.toUsageDataItemEntity
import ly.com.tahaben.usage_overview_domain.model.UsageDataItem
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository

/**
 * Reads app usage from the system's usage events and keeps a copy of each day in the database, so
 * that a day stays available after the system has dropped its events. [clock] gives today and the
 * current time in the device's time zone.
 */
class UsageRepositoryImpl(
    private val context: Context,
    private val usageDao: UsageDao,
    private val clock: Clock = Clock.systemDefaultZone()
) : UsageRepository {

    /**
     * Looked up once, when the repository is built.
     */
    private val usageStatsManager =
        context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
    private val packageManager: PackageManager = context.packageManager

    override suspend fun getUsageDataForDate(date: LocalDate): List<UsageDurationDataItem> =
        withContext(Dispatchers.IO) {
            // Both bounds come from the day's start in the clock's zone, so a day with a clock
            // change is 23 or 25 hours long, not a fixed 24.
            val dayStart = date.atStartOfDay(clock.zone).toInstant().toEpochMilli()
            val dayEnd = date.plusDays(1).atStartOfDay(clock.zone).toInstant().toEpochMilli()
            val now = clock.millis()
            // Null when the day has never been cached.
            val lastUpdate = usageDao.getLastDbUpdateTimeForDay(date)
            // Cached after the day ended, so the cache holds the whole day.
            if (lastUpdate != null && lastUpdate >= dayEnd) {
                return@withContext getCachedEvents(dayStart, dayEnd).toDurations(dayStart, dayEnd)
            }
            // Today is read only up to now. A past day is read up to its end.
            val periodEnd = minOf(now, dayEnd)
            val events = getSystemEvents(dayStart, periodEnd)
            if (events.isEmpty()) {
                // The system has nothing for the day (usage access is off or it dropped the old
                // events): what was cached before is all there is.
                return@withContext getCachedEvents(dayStart, dayEnd).toDurations(dayStart, periodEnd)
            }
            // Rows with the same key are replaced. Cached rows the system no longer returns are
            // kept.
            events.forEach { usageDao.insertUsageItem(it.toUsageDataItemEntity()) }
            // Reading a past day stores a time after that day's end. From then on, the branch
            // above serves it from the cache alone.
            usageDao.setLastDbUpdateTimeForDay(DayLastUpdatedEntity(day = date, lastUpdateTime = now))
            events.toDurations(dayStart, periodEnd)
        }

    /**
     * Both the events and the day's marker are removed, so the next read goes back to the system.
     */
    override suspend fun deleteCacheForDay(date: LocalDate) {
        usageDao.deleteInfoForDay(date)
        usageDao.deleteLastDbUpdateTimeForDay(date)
    }

    override fun isUsagePermissionGranted(): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Before Android 10 the same check is made with the older, deprecated call.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        } else {
            @Suppress("DEPRECATION")
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        }
        // Only MODE_ALLOWED counts. Any other mode, MODE_DEFAULT included, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    private suspend fun getCachedEvents(from: Long, to: Long): List<UsageDataItem> {
        // BETWEEN includes both ends; the next day starts at `to`.
        return usageDao.getUsageItemsForRange(from, to - 1).map { it.toUsageDataItem() }
    }

    /**
     * The events in [from, to) that move an app into or out of the foreground, each with the app's
     * name and category.
     */
    private fun getSystemEvents(from: Long, to: Long): List<UsageDataItem> {
        // An empty or inverted period, such as a day after today where the start is past now,
        // yields nothing.
        if (from >= to) return emptyList()
        // queryEvents may return null, which is treated as no events.
        val usageEvents = usageStatsManager.queryEvents(from, to) ?: return emptyList()
        val launcherPackages = getLauncherPackages()
        val appInfo = mutableMapOf<String, Pair<String, UsageDataItem.Category?>>()
        val events = mutableListOf<UsageDataItem>()
        // One Event object is refilled for every read. Its fields are copied into a UsageDataItem
        // before the next one.
        val event = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            // ACTIVITY_RESUMED and ACTIVITY_PAUSED have the values of MOVE_TO_FOREGROUND and
            // MOVE_TO_BACKGROUND, their names before Android 10.
            val type = when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> UsageDataItem.EventType.Start
                UsageEvents.Event.ACTIVITY_PAUSED -> UsageDataItem.EventType.Stop
                else -> UsageDataItem.EventType.Other
            }
            // Only foreground changes are kept. All other event types are dropped before any app
            // info is read.
            if (type == UsageDataItem.EventType.Other) continue
            val packageName = event.packageName
            // Each package is looked up once per query, however many events it has.
            val (appName, category) = appInfo.getOrPut(packageName) {
                readAppInfo(packageName, launcherPackages)
            }
            events += UsageDataItem(
                appName = appName,
                packageName = packageName,
                usageTimestamp = event.timeStamp,
                usageType = type,
                appCategory = category
            )
        }
        return events
    }

    /**
     * The app's label and category; an app that is no longer installed keeps its package name and
     * has no category.
     */
    private fun readAppInfo(
        packageName: String,
        launcherPackages: Set<String>
    ): Pair<String, UsageDataItem.Category?> {
        val info = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        val category = when {
            // Launchers are always LAUNCHER, even when installed with a declared category.
            packageName in launcherPackages -> UsageDataItem.Category.LAUNCHER
            info == null -> null
            else -> info.toCategory()
        }
        // When the app is not found, the label falls back to the package name.
        return (info?.loadLabel(packageManager)?.toString() ?: packageName) to category
    }

    private fun getLauncherPackages(): Set<String> {
        val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        return packageManager.queryIntentActivities(homeIntent, 0)
            .map { it.activityInfo.packageName }
            .toSet()
    }

    private fun ApplicationInfo.toCategory(): UsageDataItem.Category {
        // Apps declare a category from Android 8 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return UsageDataItem.Category.OTHER
        return when (category) {
            ApplicationInfo.CATEGORY_SOCIAL -> UsageDataItem.Category.SOCIAL
            ApplicationInfo.CATEGORY_PRODUCTIVITY -> UsageDataItem.Category.PRODUCTIVITY
            ApplicationInfo.CATEGORY_GAME -> UsageDataItem.Category.GAME
            ApplicationInfo.CATEGORY_VIDEO -> UsageDataItem.Category.VIDEO
            ApplicationInfo.CATEGORY_NEWS -> UsageDataItem.Category.NEWS
            ApplicationInfo.CATEGORY_MAPS -> UsageDataItem.Category.MAPS
            else -> UsageDataItem.Category.OTHER
        }
    }

    /**
     * Adds up each app's time between a Start and the next Stop within [from, to), longest first.
     * An app whose first event is a Stop was in the foreground when the period began; an app still
     * started at the end is counted until [to].
     */
    private fun List<UsageDataItem>.toDurations(from: Long, to: Long): List<UsageDurationDataItem> {
        // Example: from = 0 and to = 50, with Stop at 5 as A's first event, then Start 10, Stop
        // 30, Start 40. That gives 5 + 20 + 10 = 35.
        val startedAt = mutableMapOf<String, Long>()
        val durations = mutableMapOf<String, Long>()
        val lastEvent = mutableMapOf<String, UsageDataItem>()
        sortedBy { it.usageTimestamp }.forEach { event ->
            val packageName = event.packageName
            when (event.usageType) {
                UsageDataItem.EventType.Start -> startedAt[packageName] = event.usageTimestamp
                UsageDataItem.EventType.Stop -> {
                    val start = startedAt.remove(packageName)
                        ?: from.takeIf { packageName !in lastEvent }
                    if (start != null) {
                        durations[packageName] =
                            (durations[packageName] ?: 0L) + (event.usageTimestamp - start)
                    }
                }
                UsageDataItem.EventType.Other -> Unit
            }
            // The last event seen supplies the name and category shown for the app.
            lastEvent[packageName] = event
        }
        // Apps still in the foreground are counted up to `to`, which is now for today and the
        // day's end otherwise.
        startedAt.forEach { (packageName, start) ->
            durations[packageName] = (durations[packageName] ?: 0L) + (to - start)
        }
        return durations
            .filterValues { it > 0 }
            .map { (packageName, duration) ->
                val event = lastEvent.getValue(packageName)
                UsageDurationDataItem(
                    appName = event.appName,
                    packageName = packageName,
                    usageDurationInMilli = duration,
                    category = event.appCategory ?: UsageDataItem.Category.OTHER
                )
            }
            .sortedByDescending { it.usageDurationInMilli }
    }
}
