/*
 * Checks GrayscaleUtilImpl against Robolectric's secure settings. With WRITE_SECURE_SETTINGS
 * granted, enabling grayscale turns the daltonizer on and overwrites its mode, and disabling turns
 * it off again. With the permission denied, enabling reports failure and writes nothing.
 */
package ly.com.tahaben.screen_grayscale_data.util

import android.Manifest
import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.scottyab.rootbeer.RootBeer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrayscaleUtilImplTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val resolver = application.contentResolver
    private val util = GrayscaleUtilImpl(application, RootBeer(application))

    /**
     * Reads a secure setting with -1 as the default, so -1 means the key was never written.
     */
    private fun secureInt(name: String) = Settings.Secure.getInt(resolver, name, -1)

    @Test
    fun switchesTheDaltonizerToMonochromeAndBackWhenPermitted() {
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)
        // Seeds the mode with a value other than the one enableGrayscale writes, so the later
        // check on 0 shows the mode was overwritten.
        Settings.Secure.putInt(resolver, GrayscaleUtilImpl.DALTONIZER, 11)

        assertTrue(util.isSecureSettingsPermissionGranted())
        assertTrue(util.enableGrayscale())
        assertEquals(1, secureInt(GrayscaleUtilImpl.DALTONIZER_ENABLED))
        assertEquals(0, secureInt(GrayscaleUtilImpl.DALTONIZER))

        // Disabling only has to clear the enabled key; the mode value is not checked afterwards.
        assertTrue(util.disableGrayscale())
        assertEquals(0, secureInt(GrayscaleUtilImpl.DALTONIZER_ENABLED))
    }

    @Test
    fun reportsNotGrantedAndLeavesTheDisplayAloneWithoutThePermission() {
        shadowOf(application).denyPermissions(Manifest.permission.WRITE_SECURE_SETTINGS)

        assertFalse(util.isSecureSettingsPermissionGranted())
        assertFalse(util.enableGrayscale())
        // -1 shows the enabled key was never written, not merely set to 0.
        assertEquals(-1, secureInt(GrayscaleUtilImpl.DALTONIZER_ENABLED))
    }
}
