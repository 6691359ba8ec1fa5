package ly.com.tahaben.screen_grayscale_presentation

/**
 * What the grayscale screen shows: the switch once the secure settings permission is granted, and
 * until then how to grant it, which depends on whether the device is rooted.
 */
data class GrayscaleState(
    val isSecureSettingsPermissionGranted: Boolean = false,
    val isDeviceRooted: Boolean = false,
    val isGrayscaleEnabled: Boolean = false,
    val isHowToDialogVisible: Boolean = false
)
