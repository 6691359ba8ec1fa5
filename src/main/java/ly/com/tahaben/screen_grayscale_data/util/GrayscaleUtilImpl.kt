/*
 * Checks and toggles the system colour correction through Settings.Secure. Both toggles check
 * WRITE_SECURE_SETTINGS first, and when it is missing they return false without writing anything,
 * so the return value tells the caller whether the display was touched.
 */
package ly.com.tahaben.screen_grayscale_data.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.scottyab.rootbeer.RootBeer
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil

/**
 * Grayscale is the display daltonizer in its monochrome mode, the same switch as the system's
 * colour correction setting. Writing it needs WRITE_SECURE_SETTINGS.
 */
class GrayscaleUtilImpl(
    private val context: Context,
    private val rootBeer: RootBeer
) : GrayscaleUtil {

    override fun isSecureSettingsPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_SECURE_SETTINGS
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun isDeviceRooted(): Boolean {
        // RootBeer runs its root checks on every call; nothing is cached here.
        return rootBeer.isRooted
    }

    override fun enableGrayscale(): Boolean {
        if (!isSecureSettingsPermissionGranted()) return false
        val resolver = context.contentResolver
        // The mode is written before the switch is turned on, so the correction starts in
        // monochrome and not in whatever mode was stored before.
        Settings.Secure.putInt(resolver, DALTONIZER, DALTONIZER_MONOCHROME)
        Settings.Secure.putInt(resolver, DALTONIZER_ENABLED, 1)
        return true
    }

    override fun disableGrayscale(): Boolean {
        if (!isSecureSettingsPermissionGranted()) return false
        // Only the enabled flag is cleared; the stored mode stays as enableGrayscale set it.
        Settings.Secure.putInt(context.contentResolver, DALTONIZER_ENABLED, 0)
        return true
    }

    companion object {
        const val DALTONIZER_ENABLED = "accessibility_display_daltonizer_enabled"
        const val DALTONIZER = "accessibility_display_daltonizer"
        const val DALTONIZER_MONOCHROME = 0
    }
}
