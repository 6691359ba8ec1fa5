package ly.com.tahaben.onboarding_data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.domain.preferences.Preferences
import ly.com.tahaben.onboarding_data.preferences.DefaultPreferences
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OnBoardingModule {

    /**
     * Provides the onboarding and main screen Preferences (the name is the infinite scroll module's).
     * Every value is kept in the two stores, so [context] is not needed.
     */
    @Provides
    @Singleton
    fun provideInfiniteScrollPreferences(
        sharedPreferences: SharedPreferences,
        @Suppress("UNUSED_PARAMETER") @ApplicationContext context: Context,
        dataStore: DataStore<androidx.datastore.preferences.core.Preferences>
    ): Preferences {
        // Both stores are passed in by the caller; this class creates neither.
        return DefaultPreferences(sharedPreferences, dataStore)
    }
}
