package ly.com.tahaben.domain.preferences

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance

/**
 * App-wide settings of the main screen: the onboarding, the appearance chosen for the whole app and
 * the move of the old databases into the new one.
 */
interface Preferences {
    /**
     * Onboarding and appearance are read and written synchronously; only the database flag is
     * observed as a Flow and set by suspending.
     */
    fun isOnBoardingCompleted(): Boolean
    fun setOnBoardingCompleted(isCompleted: Boolean)

    fun getThemeColors(): ThemeColors
    fun saveThemeColors(themeColors: ThemeColors)

    fun getUiMode(): UIModeAppearance
    fun saveUiMode(uiMode: UIModeAppearance)

    /** Whether the old notification and usage databases were moved into the app's database. */
    fun isDatabaseCombined(): Flow<Boolean>
    suspend fun setDatabaseCombined(isCombined: Boolean)
}
