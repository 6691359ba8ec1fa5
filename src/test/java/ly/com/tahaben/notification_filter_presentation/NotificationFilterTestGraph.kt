/*
 * Builds the filter's preferences, service util and use cases by calling the DI modules' provide
 * functions directly, so screen tests get real objects without starting Hilt. The notification
 * database lives in memory and is shared by the repository behind the use cases. Each graph gets a
 * DataStore file with a random name, because DataStore allows only one active instance per file in
 * a process and several graphs may be created in one run. Tests call close from @After to release
 * the database.
 */
package ly.com.tahaben.notification_filter_presentation

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.core.di.CoreModule
import ly.com.tahaben.farhan.db.NotificationDatabase
import ly.com.tahaben.notification_filter_data.di.NotificationFilterDataModule
import ly.com.tahaben.notification_filter_data.repository.NotificationRepositoryImpl
import ly.com.tahaben.notification_filter_data.service.NotificationService
import ly.com.tahaben.notification_filter_data.util.ServiceUtilImpl
import ly.com.tahaben.notification_filter_domain.di.NotificationFilterDomainModule
import java.util.UUID

/**
 * The filter's real preferences, service util and use cases, built by its modules over an
 * in-memory notification database.
 */
class NotificationFilterTestGraph {

    val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Main-thread queries are allowed because the tests read and write from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, NotificationDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * The shared preferences file has the same name as in ServiceUtilImplTest; Robolectric gives
     * each test fresh storage.
     */
    val preferences = NotificationFilterDataModule.providePreferences(
        context.getSharedPreferences("notification_filter_test", Context.MODE_PRIVATE),
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("nf_test_${UUID.randomUUID()}") }
    )

    /**
     * The service util reads the same preferences instance that the use cases get.
     */
    val serviceUtil = NotificationFilterDataModule.provideServiceUtil(context, preferences)

    /**
     * The arguments are passed in the order the domain module's function takes them; the
     * installed-apps repository comes from the core module.
     */
    val useCases = NotificationFilterDomainModule.provideNotificationUseCases(
        NotificationRepositoryImpl(db.dao),
        serviceUtil,
        context,
        preferences,
        CoreModule.provideInstalledAppsRepository(context)
    )

    /** Lists the filter's listener among the granted ones, as the system does once access is given. */
    fun grantNotificationAccess() {
        // This replaces the whole setting, so any other listener that was listed before is
        // dropped.
        Settings.Secure.putString(
            context.contentResolver,
            ServiceUtilImpl.ENABLED_NOTIFICATION_LISTENERS,
            ComponentName(context, NotificationService::class.java).flattenToString()
        )
    }

    fun close() {
        // Must be called once per graph, after the test is done with the database.
        db.close()
    }
}
