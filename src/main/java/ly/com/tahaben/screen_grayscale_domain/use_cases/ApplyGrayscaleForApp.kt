package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil

/**
 * Called by the accessibility service when [packageName] comes to the front: while grayscale is
 * enabled, the state chosen for the app turns the screen gray, brings the colours back, or leaves
 * the screen as the previous app left it.
 */
class ApplyGrayscaleForApp(
    private val preferences: Preferences,
    private val grayscaleUtil: GrayscaleUtil
) {
    suspend operator fun invoke(packageName: String) {
        // The switch is checked first, so no stored state is read while the feature is off.
        if (!preferences.isGrayscaleEnabled()) return
        when (preferences.getGrayscaleAppState(packageName)) {
            // Without the permission these calls change nothing and return false, which is not
            // acted on here.
            GrayscaleAppState.GRAYSCALE -> grayscaleUtil.enableGrayscale()
            GrayscaleAppState.COLOR -> grayscaleUtil.disableGrayscale()
            GrayscaleAppState.LEAVE_AS_IS -> Unit
        }
    }
}
