/*
 * Tests DefaultPreferences, which is built from a SharedPreferences file, a preferences DataStore
 * and the context. A new instance is created for each step, so every check has to read back what
 * an earlier instance wrote rather than any in-memory state. The DataStore comes from the
 * companion, so every instance and every test shares one store on the launcher_test file.
 */
package ly.com.tahaben.launcher_data.local.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ly.com.tahaben.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sharedPref = context.getSharedPreferences("launcher_test", Context.MODE_PRIVATE)

    /**
     * A fresh DefaultPreferences on each call, so a value read back must come from storage and not
     * from an instance field.
     */
    private fun newPreferences() = DefaultPreferences(sharedPref, dataStore(context), context)

    @Test
    fun timeLimitPackagesAreKeptInSharedPreferencesAcrossInstances() {
        newPreferences().addPackageToTimeLimitPackages("a.pkg")
        newPreferences().addPackageToTimeLimitPackages("b.pkg")
        // a.pkg was added by a different instance than the one asked here, and adding b.pkg in
        // between did not overwrite it.
        assertTrue(newPreferences().isPackageInTimeLimitPackages("a.pkg"))

        newPreferences().removePackageFromTimeLimitPackages("a.pkg")
        assertFalse(newPreferences().isPackageInTimeLimitPackages("a.pkg"))
        // Removing a.pkg leaves b.pkg in the set, so a removal touches only the named package.
        assertTrue(newPreferences().isPackageInTimeLimitPackages("b.pkg"))
    }

    @Test
    fun delayedLaunchWhiteListIsKeptInDataStoreAcrossInstances() = runBlocking {
        newPreferences().addPackageToDelayedLaunchWhiteList("c.pkg")
        assertTrue(newPreferences().isPackageInDelayedLaunchWhiteList("c.pkg"))

        newPreferences().removePackageFromDelayedLaunchWhiteList("c.pkg")
        assertFalse(newPreferences().isPackageInDelayedLaunchWhiteList("c.pkg"))
    }

    @Test
    fun delayedLaunchMessagesDefaultToTheBundledOnesUntilSaved() = runBlocking {
        val defaults = context.resources.getStringArray(R.array.delayed_launch_messages).toSet()
        val preferences = newPreferences()
        // With nothing saved yet, the Flow's first value equals the string-array resource taken as
        // a set, so the array's order and any duplicates in it do not matter.
        assertEquals(defaults, preferences.getDelayedLaunchMessages().first())

        preferences.setDelayedLaunchMessages(setOf("Wait"))
        // A new instance reads back exactly the saved set, so saving replaces the defaults rather
        // than adding to them.
        assertEquals(setOf("Wait"), newPreferences().getDelayedLaunchMessages().first())
        // Writes the bundled messages back so that a later test sharing the same store starts from
        // the defaults again.
        preferences.setDelayedLaunchMessages(defaults)
    }

    companion object {
        private var store: DataStore<Preferences>? = null

        /**
         * DataStore allows one instance per file in a process, so every test shares this one.
         */
        @Synchronized
        fun dataStore(context: Context): DataStore<Preferences> {
            // Returns the cached store if there is one, and otherwise creates it on the
            // launcher_test file and caches it; @Synchronized keeps two callers from each creating
            // a store for the same file.
            return store ?: PreferenceDataStoreFactory.create {
                context.preferencesDataStoreFile("launcher_test")
            }.also { store = it }
        }
    }
}
