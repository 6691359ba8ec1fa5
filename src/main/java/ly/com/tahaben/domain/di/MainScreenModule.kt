/*
 * Provides one MainScreenUseCases for the app, with all four use cases built over the same
 * injected Preferences, so each getter reads back what its saver stored.
 */
package ly.com.tahaben.domain.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.domain.preferences.Preferences
import ly.com.tahaben.domain.use_case.GetThemeColors
import ly.com.tahaben.domain.use_case.GetUiMode
import ly.com.tahaben.domain.use_case.MainScreenUseCases
import ly.com.tahaben.domain.use_case.SaveThemeColors
import ly.com.tahaben.domain.use_case.SaveUiMode
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MainScreenModule {

    @Provides
    @Singleton
    fun provideMainScreenUseCases(preferences: Preferences): MainScreenUseCases {
        // Each use case only forwards to Preferences, so the Preferences binding decides how
        // values are stored.
        return MainScreenUseCases(
            getThemeColors = GetThemeColors(preferences),
            saveThemeColors = SaveThemeColors(preferences),
            getUiMode = GetUiMode(preferences),
            saveUiMode = SaveUiMode(preferences)
        )
    }
}
