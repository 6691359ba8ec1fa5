package ly.com.tahaben.screen_grayscale_domain.util

/**
 * Switches the display to monochrome through the secure settings, which needs the
 * WRITE_SECURE_SETTINGS permission granted with ADB or root.
 */
interface GrayscaleUtil {
    /**
     * Checked before each write, because a write without the permission throws.
     */
    fun isSecureSettingsPermissionGranted(): Boolean
    /**
     * Only picks the how-to text; it never replaces the permission.
     */
    fun isDeviceRooted(): Boolean

    /** Turns the screen gray; false when the permission is missing and nothing changed. */
    fun enableGrayscale(): Boolean

    /** Turns the colours back on; false when the permission is missing and nothing changed. */
    fun disableGrayscale(): Boolean
}
