/*
 * Writes the secure enabled-accessibility-services setting directly and checks that
 * AccessibilityServiceUtilsImpl finds the app's own service in it.
 */
package ly.com.tahaben.infinite_scroll_blocker_data.util

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IsbAccessibilityServiceUtilsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val utils = AccessibilityServiceUtilsImpl(context)

    private fun setEnabledServices(value: String?) {
        Settings.Secure.putString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            value
        )
    }

    @Test
    fun enabledWhenTheSettingListsTheAppsService() {
        // Entries are package/class pairs joined by colons. The app's own entry comes second and
        // uses a class name that starts with a dot.
        setEnabledServices("com.example.reader/.ReaderService:${context.packageName}/.service.AccessibilityService")

        assertTrue(utils.isAccessibilityServiceEnabled())
    }

    @Test
    fun notEnabledWhenOnlyOtherServicesOrNoneAreListed() {
        // Another package's service with the same class name does not count, and a null setting
        // also reads as not enabled.
        setEnabledServices("com.example.reader/com.example.reader.AccessibilityService")
        assertFalse(utils.isAccessibilityServiceEnabled())

        setEnabledServices(null)
        assertFalse(utils.isAccessibilityServiceEnabled())
    }
}
