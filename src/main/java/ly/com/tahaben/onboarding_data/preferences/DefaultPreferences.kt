package ly.com.tahaben.onboarding_data.preferences

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.use_cases.GetThemeColors
import ly.com.tahaben.core_ui.use_cases.GetUiMode
import ly.com.tahaben.domain.preferences.Preferences
import androidx.datastore.preferences.core.Preferences as StorePreferences

/**
 * The appearance is saved under the keys the services read through core_ui's use cases, and read
 * back through them, so the app and its overlays agree on the choice and its default. The database
 * flag lives in [dataStore], where the main screen watches it.
 */
class DefaultPreferences(
    private val sharedPreferences: SharedPreferences,
    private val dataStore: DataStore<StorePreferences>
) : Preferences {

    /**
     * Built once and reused; both readers work on the same [sharedPreferences] this class writes
     * to.
     */
    private val readThemeColors = GetThemeColors(sharedPreferences)
    private val readUiMode = GetUiMode(sharedPreferences)

    override fun isOnBoardingCompleted(): Boolean {
        // Defaults to false, so a fresh install shows the onboarding.
        return sharedPreferences.getBoolean(KEY_ON_BOARDING_COMPLETED, false)
    }

    override fun setOnBoardingCompleted(isCompleted: Boolean) {
        // apply() writes to disk in the background. Reads in the same process see the new value at
        // once.
        sharedPreferences.edit().putBoolean(KEY_ON_BOARDING_COMPLETED, isCompleted).apply()
    }

    override fun getThemeColors(): ThemeColors {
        return readThemeColors()
    }

    override fun saveThemeColors(themeColors: ThemeColors) {
        // Saved by the enum constant's name, so renaming a constant changes the stored string.
        sharedPreferences.edit().putString(GetThemeColors.KEY_THEME_COLORS, themeColors.name).apply()
    }

    override fun getUiMode(): UIModeAppearance {
        return readUiMode()
    }

    override fun saveUiMode(uiMode: UIModeAppearance) {
        sharedPreferences.edit().putString(GetUiMode.KEY_UI_MODE, uiMode.name).apply()
    }

    override fun isDatabaseCombined(): Flow<Boolean> {
        // A missing key reads as false. The flow emits on every store change, including changes to
        // other keys, so the same value can repeat.
        return dataStore.data.map { it[DATABASE_COMBINED] ?: false }
    }

    override suspend fun setDatabaseCombined(isCombined: Boolean) {
        // Suspends until DataStore has written the change.
        dataStore.edit { it[DATABASE_COMBINED] = isCombined }
    }

    companion object {
        const val KEY_ON_BOARDING_COMPLETED = "on_boarding_completed"
        private val DATABASE_COMBINED = booleanPreferencesKey("database_combined")
    }
}
