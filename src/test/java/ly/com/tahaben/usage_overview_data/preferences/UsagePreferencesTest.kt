/*
 * Checks that the usage DefaultPreferences caching flag starts false and that each change is read
 * back by a new instance over the same SharedPreferences, so the flag lives in the file and not in
 * the object.
 */
package ly.com.tahaben.usage_overview_data.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsagePreferencesTest {

    private val sharedPref = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("usage_test", Context.MODE_PRIVATE)

    @Test
    fun cachingFlagIsKeptAcrossInstances() {
        assertFalse(DefaultPreferences(sharedPref).isCachingEnabled())

        // Each call uses a new instance, so only the stored value can connect the write to the
        // read.
        DefaultPreferences(sharedPref).setCachingEnabled(true)
        assertTrue(DefaultPreferences(sharedPref).isCachingEnabled())

        DefaultPreferences(sharedPref).setCachingEnabled(false)
        assertFalse(DefaultPreferences(sharedPref).isCachingEnabled())
    }
}
