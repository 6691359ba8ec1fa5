package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class IsPackageInGrayscaleWhiteList(
    private val sharedPref: Preferences
) {
    operator fun invoke(packageName: String): Boolean {
        // Answers from the Preferences grayscale whitelist, the same one the add and
        // remove use cases change.
        return sharedPref.isPackageInGrayscaleWhiteList(packageName)
    }
}
