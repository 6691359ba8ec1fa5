/*
 * Provides a single UiUseCases whose theme and mode readers both read the injected
 * SharedPreferences.
 */
package ly.com.tahaben.core_ui.di

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ly.com.tahaben.core_ui.use_cases.GetThemeColors
import ly.com.tahaben.core_ui.use_cases.GetUiMode
import ly.com.tahaben.core_ui.use_cases.UiUseCases
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreUiModule {

    @Provides
    @Singleton
    fun provideCoreUiUseCases(sharedPreferences: SharedPreferences): UiUseCases {
        // Neither reader caches anything, so each call sees the value saved at that moment.
        return UiUseCases(
            getThemeColors = GetThemeColors(sharedPreferences),
            getUiMode = GetUiMode(sharedPreferences)
        )
    }
}
