/*
 * Hilt module that gives the whole app one notification filter Preferences and one ServiceUtil.
 * Both are singletons in the SingletonComponent, so the Preferences handed to provideServiceUtil
 * is the same instance every other injection point receives.
 */
package ly.com.tahaben.notification_filter_data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.notification_filter_data.preferences.DefaultPreferences
import ly.com.tahaben.notification_filter_data.util.ServiceUtilImpl
import ly.com.tahaben.notification_filter_domain.preferences.Preferences
import ly.com.tahaben.notification_filter_domain.util.ServiceUtil
import javax.inject.Singleton
import androidx.datastore.preferences.core.Preferences as DataStorePreferences

@Module
@InstallIn(SingletonComponent::class)
object NotificationFilterDataModule {

    /**
     * Everything the filter stores is read synchronously by the notification listener, so it all
     * lives in [sharedPreferences]; [dataStore] holds nothing of the filter's.
     */
    @Provides
    @Singleton
    fun providePreferences(
        sharedPreferences: SharedPreferences,
        @Suppress("UNUSED_PARAMETER") dataStore: DataStore<DataStorePreferences>
    ): Preferences {
        // The SharedPreferences comes from another binding; this provider only wraps it.
        return DefaultPreferences(sharedPreferences)
    }

    /**
     * ServiceUtilImpl takes the application context, which lives as long as this singleton does.
     */
    @Provides
    @Singleton
    fun provideServiceUtil(
        @ApplicationContext context: Context,
        preferences: Preferences
    ): ServiceUtil {
        return ServiceUtilImpl(context, preferences)
    }
}
