package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class RemovePackageFromGrayscaleWhiteList(
    private val sharedPref: Preferences
) {
    operator fun invoke(packageName: String) {
        // Removes the package through the Preferences grayscale whitelist method that the
        // add use case writes to.
        sharedPref.removePackageFromGrayscaleWhiteList(packageName)
    }
}
