/*
 * Saves the state for one app and suspends until the DataStore edit has finished, so a read made
 * afterwards sees the new state.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState
import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences

class SetGrayscaleAppState(
    private val preferences: Preferences
) {
    suspend operator fun invoke(packageName: String, state: GrayscaleAppState) {
        preferences.setGrayscaleAppState(packageName, state)
    }
}
