/*
 * Provides the infinite scroll blocker's preferences and its accessibility service helper as
 * application-wide singletons. The preferences are built from SharedPreferences, the application
 * context and the preferences DataStore, while the helper is given only the context.
 */
package ly.com.tahaben.infinite_scroll_blocker_data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.infinite_scroll_blocker_data.preferences.DefaultPreferences
import ly.com.tahaben.infinite_scroll_blocker_data.util.AccessibilityServiceUtilsImpl
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences
import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object InfiniteScrollBlockerPresentationModule {

    /**
     * As a singleton, every injection point shares one DefaultPreferences over the same two
     * stores.
     */
    @Provides
    @Singleton
    fun provideInfiniteScrollPreferences(
        sharedPreferences: SharedPreferences,
        @ApplicationContext context: Context,
        dataStore: DataStore<androidx.datastore.preferences.core.Preferences>
    ): Preferences {
        return DefaultPreferences(sharedPreferences, context, dataStore)
    }

    /**
     * The service state is read from the system settings alone, so [preferences] is not needed.
     */
    @Provides
    @Singleton
    fun provideServiceTools(
        @ApplicationContext context: Context,
        @Suppress("UNUSED_PARAMETER") preferences: Preferences
    ): AccessibilityServiceUtils {
        // Only the context reaches the helper, but because preferences is still a parameter, Hilt
        // builds the preferences before it builds this helper.
        return AccessibilityServiceUtilsImpl(context)
    }
}
