package ly.com.tahaben.screen_grayscale_data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import com.scottyab.rootbeer.RootBeer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.screen_grayscale_data.preferences.DefaultPreferences
import ly.com.tahaben.screen_grayscale_data.util.AccessibilityServiceUtilsImpl
import ly.com.tahaben.screen_grayscale_data.util.GrayscaleUtilImpl
import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil
import javax.inject.Singleton

/**
 * The grayscale feature's data bindings. It shares its name with the infinite scroll blocker's
 * module, in another package.
 */
@Module
@InstallIn(SingletonComponent::class)
object InfiniteScrollBlockerPresentationModule {

    /**
     * DataStore allows one active instance per file, so the injected one is shared and never
     * created here.
     */
    @Provides
    @Singleton
    fun provideInfiniteScrollPreferences(
        sharedPreferences: SharedPreferences,
        dataStore: DataStore<androidx.datastore.preferences.core.Preferences>
    ): Preferences {
        // This is the grayscale feature's own Preferences interface, separate from the app's main
        // preferences.
        return DefaultPreferences(sharedPreferences, dataStore)
    }

    /**
     * Built with the application context, so the singleton never holds an activity.
     */
    @Provides
    @Singleton
    fun provideRootBeer(@ApplicationContext context: Context): RootBeer {
        return RootBeer(context)
    }

    /**
     * The display is switched through the secure settings alone, so [preferences] is not needed.
     */
    @Provides
    @Singleton
    fun provideGrayscaleUtil(
        @ApplicationContext context: Context,
        @Suppress("UNUSED_PARAMETER") preferences: Preferences,
        rootBeer: RootBeer
    ): GrayscaleUtil {
        return GrayscaleUtilImpl(context, rootBeer)
    }

    /**
     * The service state is read from the system settings alone, so [preferences] is not needed.
     */
    @Provides
    @Singleton
    fun provideAccessibilityServiceTools(
        @ApplicationContext context: Context,
        @Suppress("UNUSED_PARAMETER") preferences: Preferences
    ): AccessibilityServiceUtils {
        return AccessibilityServiceUtilsImpl(context)
    }
}
