/*
 * Checks that the service util reports notification access only when the secure setting lists this
 * app's listener component. The test writes enabled_notification_listeners directly through
 * Settings.Secure, which Robolectric keeps in memory. The value is a colon-separated list of
 * "package/class" component names, and each case sets a different list before asking
 * isNotificationServiceEnabled.
 */
package ly.com.tahaben.notification_filter_data.util

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import ly.com.tahaben.notification_filter_data.preferences.DefaultPreferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceUtilImplTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The util is built by hand over its own shared preferences file, without the DI graph.
     */
    private val serviceUtil = ServiceUtilImpl(
        context,
        DefaultPreferences(context.getSharedPreferences("notification_filter_test", Context.MODE_PRIVATE))
    )

    private fun setEnabledListeners(value: String?) {
        // Passing null stores the setting with no value, as on a device where no listener was ever
        // granted.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", value)
    }

    @Test
    fun accessIsGrantedOnlyWhenThisAppsListenerIsEnabled() {
        setEnabledListeners(null)
        // With no listeners listed, access must be denied.
        assertFalse(serviceUtil.isNotificationServiceEnabled())

        setEnabledListeners("com.example.other/com.example.other.Listener")
        // A single entry for another package must not count.
        assertFalse(serviceUtil.isNotificationServiceEnabled())

        // Another component of this same package is not the filter's listener.
        setEnabledListeners("${context.packageName}/${context.packageName}.OtherListener")
        assertFalse(serviceUtil.isNotificationServiceEnabled())

        // The second entry, after the colon, is this app's listener with its full class name, so
        // only a match on the whole component grants access.
        setEnabledListeners(
            "com.example.other/com.example.other.Listener:" +
                "${context.packageName}/ly.com.tahaben.notification_filter_data.service.NotificationService"
        )
        assertTrue(serviceUtil.isNotificationServiceEnabled())
    }
}
