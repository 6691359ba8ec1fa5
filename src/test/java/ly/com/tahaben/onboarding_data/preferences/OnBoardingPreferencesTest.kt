/*
 * Checks that DefaultPreferences keeps the onboarding flag, theme colours, UI mode and
 * database-combined flag in the SharedPreferences and DataStore it is given. The first test writes
 * through one instance and reads through a second built over the same two stores, so a value
 * passes only if it reached a store. The second test reads theme and UI mode back through the
 * GetThemeColors and GetUiMode use cases over the same SharedPreferences, so both sides must agree
 * on where those values live. Each test uses its own DataStore file name, while both share the one
 * SharedPreferences file.
 */
package ly.com.tahaben.onboarding_data.preferences

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.model.ThemeColors
import ly.com.tahaben.core.model.UIModeAppearance
import ly.com.tahaben.core_ui.use_cases.GetThemeColors
import ly.com.tahaben.core_ui.use_cases.GetUiMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnBoardingPreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sharedPreferences = context.getSharedPreferences("onboarding_test", Context.MODE_PRIVATE)
    /**
     * The DataStores run in this scope. SupervisorJob stops one failed child from cancelling the
     * others. tearDown cancels the scope so no store keeps working after its test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Each test passes its own file name because DataStore refuses two active instances over the
     * same file in one process.
     */
    private fun newDataStore(name: String) =
        PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile(name) }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun keepsSettingsAcrossANewInstanceOverTheSameStores() = runBlocking {
        val dataStore = newDataStore("onboarding_keeps")
        DefaultPreferences(sharedPreferences, dataStore).apply {
            setOnBoardingCompleted(true)
            saveThemeColors(ThemeColors.Vibrant)
            saveUiMode(UIModeAppearance.DARK_MODE)
            setDatabaseCombined(true)
        }

        // A second instance over the same stores, so nothing written through the first can come
        // from fields of that object.
        val again = DefaultPreferences(sharedPreferences, dataStore)

        assertTrue(again.isOnBoardingCompleted())
        assertEquals(ThemeColors.Vibrant, again.getThemeColors())
        assertEquals(UIModeAppearance.DARK_MODE, again.getUiMode())
        // isDatabaseCombined returns a Flow, so first() takes the value currently stored.
        assertTrue(again.isDatabaseCombined().first())
    }

    @Test
    fun theAppearanceChosenIsWhatTheServicesRead() {
        val preferences = DefaultPreferences(sharedPreferences, newDataStore("onboarding_theme"))

        preferences.saveThemeColors(ThemeColors.Dynamic)
        preferences.saveUiMode(UIModeAppearance.LIGHT_MODE)

        // Both use cases get only the SharedPreferences, so these assertions hold only if the
        // theme and UI mode are written there and not to the DataStore.
        assertEquals(ThemeColors.Dynamic, GetThemeColors(sharedPreferences)())
        assertEquals(UIModeAppearance.LIGHT_MODE, GetUiMode(sharedPreferences)())
    }
}
