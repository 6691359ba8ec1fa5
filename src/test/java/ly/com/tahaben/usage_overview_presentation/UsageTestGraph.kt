/*
 * Wires the usage overview and settings use cases the way their DI modules provide them, but over
 * an in-memory Room database, a private SharedPreferences file and a test WorkManager. The
 * properties are initialized in declaration order, so the database exists before the repository
 * and the WorkManager exists before the settings use cases. Tests call setUsageAccess, install and
 * session to set the system's state through shadows, build a view model with overviewViewModel,
 * and call close when done.
 */
package ly.com.tahaben.usage_overview_presentation

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Process
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import ly.com.tahaben.farhan.db.FarhanDatabase
import ly.com.tahaben.usage_overview_data.di.UsageOverviewDataModule
import ly.com.tahaben.usage_overview_data.initTestWorkManager
import ly.com.tahaben.usage_overview_data.repository.WorkerRepositoryImpl
import ly.com.tahaben.usage_overview_domain.di.UsageOverviewDomainModule
import ly.com.tahaben.usage_overview_domain.di.UsageSettingsDomainModule
import org.robolectric.Shadows.shadowOf

/**
 * The usage screens' real use cases, built by their modules over an in-memory database, with the
 * system's usage events, installed apps and usage access set through Robolectric's shadows.
 */
class UsageTestGraph {

    val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * An in-memory database keeps nothing past close, and each graph gets its own.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, FarhanDatabase::class.java).build()

    /**
     * This one preferences instance goes to the worker repository, the settings use cases and the
     * view model, so they share one stored choice.
     */
    val preferences = UsageOverviewDataModule.provideUsagePreferences(
        context.getSharedPreferences("usage_ui_test", Context.MODE_PRIVATE)
    )

    private val repository = UsageOverviewDataModule.provideUsageRepository(context, db.usageDao)

    val workManager: WorkManager = initTestWorkManager(context)

    private val usageOverviewUseCases = UsageOverviewDomainModule.provideUsageOverviewUseCases(repository)

    /**
     * The settings use cases get a WorkerRepositoryImpl over the test WorkManager, so scheduling
     * triggered from the screen lands there.
     */
    private val usageSettingsUseCases = UsageSettingsDomainModule.provideUsageSettingsUseCases(
        WorkerRepositoryImpl(workManager, preferences),
        preferences
    )

    /**
     * Each call builds a new view model over the same shared use cases and preferences.
     */
    fun overviewViewModel() =
        UsageOverviewViewModel(usageOverviewUseCases, usageSettingsUseCases, preferences)

    /**
     * Denial is set as MODE_IGNORED, so access reads as denied for this package.
     */
    fun setUsageAccess(isGranted: Boolean) {
        shadowOf(context.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            context.packageName,
            if (isGranted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED
        )
    }

    fun install(packageName: String, label: String, category: Int) {
        // Installs into the shadow package manager; nonLocalizedLabel is the name the screen tests
        // look for, and category is what their shares are grouped by.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
                this.category = category
            }
        })
    }

    /** The app was in the foreground on [date] from [from] to [to], local time. */
    fun session(packageName: String, date: LocalDate, from: String, to: String) {
        val usageStats = shadowOf(context.getSystemService(UsageStatsManager::class.java))
        // The resume falls at [from] and the pause at [to], both on [date]; a [to] earlier than
        // [from] puts the pause before the resume.
        usageStats.addEvent(packageName, millis(date, from), UsageEvents.Event.ACTIVITY_RESUMED)
        usageStats.addEvent(packageName, millis(date, to), UsageEvents.Event.ACTIVITY_PAUSED)
    }

    fun close() = db.close()

    private fun millis(date: LocalDate, time: String): Long =
        date.atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}
