/*
 * Checks that the notification filter's DefaultPreferences stores its values in shared
 * preferences. A new instance over the same file sees the service flag and the exception list
 * written by an earlier one. The second test also shows that exceptions are kept per package, so
 * removing one leaves the others in place.
 */
package ly.com.tahaben.notification_filter_data.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultPreferencesTest {

    /**
     * Both tests use this one named file, and each writes the values it checks before reading
     * them.
     */
    private val sharedPref = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("notification_filter_test", Context.MODE_PRIVATE)

    @Test
    fun filterStateIsKeptAcrossInstances() {
        // Every call uses a new instance, so the check passes only if the state was stored in the
        // file and not just held in an object.
        DefaultPreferences(sharedPref).setServiceState(true)
        assertTrue(DefaultPreferences(sharedPref).isServiceEnabled())

        DefaultPreferences(sharedPref).setServiceState(false)
        assertFalse(DefaultPreferences(sharedPref).isServiceEnabled())
    }

    @Test
    fun exceptionIsKeptAcrossInstancesUntilRemoved() {
        val preferences = DefaultPreferences(sharedPref)
        preferences.addPackageToExceptions("com.example.chat")
        preferences.addPackageToExceptions("com.example.mail")

        val reopened = DefaultPreferences(sharedPref)
        assertTrue(reopened.isPackageInExceptions("com.example.chat"))
        assertTrue(reopened.isPackageInExceptions("com.example.mail"))
        assertFalse(reopened.isPackageInExceptions("com.example.game"))

        // Removing one package must leave the other exception in place.
        reopened.removePackageFromExceptions("com.example.chat")
        assertFalse(DefaultPreferences(sharedPref).isPackageInExceptions("com.example.chat"))
        assertTrue(DefaultPreferences(sharedPref).isPackageInExceptions("com.example.mail"))
    }
}
