package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class AddPackageToGrayscaleWhiteList(
    private val sharedPref: Preferences
) {
    operator fun invoke(packageName: String) {
        // Stores the package through the Preferences grayscale whitelist method; this class
        // adds no check of its own.
        sharedPref.savePackageToGrayscaleWhiteList(packageName)
    }
}
