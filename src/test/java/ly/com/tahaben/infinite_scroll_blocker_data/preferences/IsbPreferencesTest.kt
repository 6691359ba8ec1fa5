/*
 * Exercises DefaultPreferences over a SharedPreferences file and a DataStore. The blocker flag,
 * exceptions and onboarding are read with plain calls. Messages, the selected message and the
 * countdown come as flows and are read with first(). The message list starts from the
 * time_up_messages string array, and a null selection is what these tests expect once no message
 * is chosen. Each test gives its DataStore its own file name, because DataStore allows only one
 * active instance per file in a process.
 */
package ly.com.tahaben.infinite_scroll_blocker_data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import ly.com.tahaben.infinite_scroll_blocker_domain.use_cases.GetWarningMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.datastore.preferences.core.Preferences as StorePreferences

@RunWith(RobolectricTestRunner::class)
class IsbPreferencesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("isb_test", Context.MODE_PRIVATE)
    /**
     * Scope for the DataStores on the IO dispatcher. It is cancelled after each test so their work
     * stops with the test.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private fun newDataStore(name: String): DataStore<StorePreferences> =
        PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile(name) }

    /**
     * Re-read on each access as a set, so comparisons ignore the order of the array.
     */
    private val defaults get() = context.resources.getStringArray(R.array.time_up_messages).toSet()

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun keepsSettingsAcrossANewInstanceOverTheSameStores() = runBlocking {
        val dataStore = newDataStore("isb_keeps")
        DefaultPreferences(sharedPreferences, context, dataStore).apply {
            setInfiniteScrollBlockerEnabled(true)
            savePackageToInfiniteScrollExceptions("com.example.feed")
            addMessage("Stop here")
            setSelectedMessage("Stop here")
            setCountDownSeconds(12)
            setOnBoardingShown(true)
        }

        // A second instance over the same stores must see the saved values, which proves they were
        // written out and not only kept in the first object.
        val again = DefaultPreferences(sharedPreferences, context, dataStore)

        assertTrue(again.isInfiniteScrollBlockerEnabled())
        assertTrue(again.isPackageInInfiniteScrollExceptions("com.example.feed"))
        assertFalse(again.isPackageInInfiniteScrollExceptions("com.example.other"))
        // The added message joins the resource messages, as a set.
        assertEquals(defaults + "Stop here", again.getMessages().first())
        assertEquals("Stop here", again.getSelectedMessage().first())
        assertEquals(12, again.getCountDownSeconds().first())
        assertTrue(again.isOnBoardingShown())
    }

    @Test
    fun removedExceptionIsNoLongerAnException() {
        val preferences = DefaultPreferences(sharedPreferences, context, newDataStore("isb_exceptions"))
        preferences.savePackageToInfiniteScrollExceptions("com.example.feed")
        preferences.removePackageFromInfiniteScrollExceptions("com.example.feed")

        assertFalse(preferences.isPackageInInfiniteScrollExceptions("com.example.feed"))
    }

    @Test
    fun editingTheSelectedMessageKeepsItSelectedAndDeletingItGoesRandom() = runBlocking {
        val preferences = DefaultPreferences(sharedPreferences, context, newDataStore("isb_edit"))
        // Whichever message the set yields first; the test does not depend on the array's order.
        val first = defaults.first()
        preferences.setSelectedMessage(first)

        preferences.editMessage(first, "Edited")
        // Editing the selected message keeps the selection on its new text.
        assertEquals("Edited", preferences.getSelectedMessage().first())
        // The old text is replaced in the list, not kept beside the new one.
        assertEquals(defaults - first + "Edited", preferences.getMessages().first())

        preferences.deleteMessage("Edited")
        // Deleting the selected message clears the selection to null.
        assertNull(preferences.getSelectedMessage().first())
        assertEquals(defaults - first, preferences.getMessages().first())
    }

    @Test
    fun resetBringsBackTheResourceMessagesAndTheRandomChoice() = runBlocking {
        val preferences = DefaultPreferences(sharedPreferences, context, newDataStore("isb_reset"))
        // Every resource message is deleted first, so the reset below has to bring them back.
        defaults.forEach { preferences.deleteMessage(it) }
        preferences.addMessage("Mine")
        preferences.setSelectedMessage("Mine")

        preferences.resetMessages()

        assertEquals(defaults, preferences.getMessages().first())
        assertNull(preferences.getSelectedMessage().first())
    }

    @Test
    fun warningIsTheSelectedMessageOrOneOfTheList() = runBlocking {
        val preferences = DefaultPreferences(sharedPreferences, context, newDataStore("isb_warning"))
        val getWarningMessage = GetWarningMessage(preferences)

        // With nothing selected, the warning is one of the listed messages.
        assertTrue(getWarningMessage() in defaults)

        preferences.addMessage("Mine")
        preferences.setSelectedMessage("Mine")
        // A selected message is always the one returned.
        assertEquals("Mine", getWarningMessage())

        defaults.forEach { preferences.deleteMessage(it) }
        preferences.deleteMessage("Mine")
        // With an empty list and no selection, there is no warning.
        assertNull(getWarningMessage())
    }
}
