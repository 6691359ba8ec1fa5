/*
 * Checks that the grayscale feature's DefaultPreferences keeps several values in its
 * SharedPreferences and DataStore: the master switch, the white list, per-app display states and
 * the onboarding flag. It writes everything through one instance and reads it back through a fresh
 * instance over the same two stores. The white list is tested with two additions followed by one
 * removal. App states are tested with two packages set explicitly and one package that was never
 * set.
 */
package ly.com.tahaben.screen_grayscale_data.preferences

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GrayscalePreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * DataStore work runs in this scope. tearDown cancels it so the store does not outlive the
     * test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun keepsSettingsAcrossANewInstanceOverTheSameStores() = runBlocking {
        val sharedPreferences = context.getSharedPreferences("grayscale_test", Context.MODE_PRIVATE)
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
            context.preferencesDataStoreFile("grayscale_keeps")
        }
        DefaultPreferences(sharedPreferences, dataStore).apply {
            setGrayscaleEnabled(true)
            // Two packages are added and one is removed. The read-back then shows that removal
            // drops only the named entry: feed stays and video is gone.
            savePackageToGrayscaleWhiteList("com.example.feed")
            savePackageToGrayscaleWhiteList("com.example.video")
            removePackageFromGrayscaleWhiteList("com.example.video")
            setGrayscaleAppState("com.example.feed", GrayscaleAppState.GRAYSCALE)
            setGrayscaleAppState("com.example.maps", GrayscaleAppState.COLOR)
            setOnBoardingShown(true)
        }

        // A new instance over the same stores, so every assertion below reads what was persisted.
        val again = DefaultPreferences(sharedPreferences, dataStore)

        assertTrue(again.isGrayscaleEnabled())
        assertTrue(again.isPackageInGrayscaleWhiteList("com.example.feed"))
        assertFalse(again.isPackageInGrayscaleWhiteList("com.example.video"))
        assertEquals(GrayscaleAppState.GRAYSCALE, again.getGrayscaleAppState("com.example.feed"))
        assertEquals(GrayscaleAppState.COLOR, again.getGrayscaleAppState("com.example.maps"))
        // com.example.other never got a state, so LEAVE_AS_IS is what an unknown package reads as.
        assertEquals(GrayscaleAppState.LEAVE_AS_IS, again.getGrayscaleAppState("com.example.other"))
        assertTrue(again.isOnBoardingShown())
    }
}
