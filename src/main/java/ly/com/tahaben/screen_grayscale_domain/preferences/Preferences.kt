package ly.com.tahaben.screen_grayscale_domain.preferences

import ly.com.tahaben.screen_grayscale_domain.model.GrayscaleAppState

/**
 * Settings of the grayscale feature: whether it runs, the whitelisted apps and the state chosen for
 * each app.
 */
interface Preferences {
    fun isGrayscaleEnabled(): Boolean
    fun setGrayscaleEnabled(isEnabled: Boolean)

    /**
     * The whitelist is a set: saving a package twice keeps one entry.
     */
    fun savePackageToGrayscaleWhiteList(packageName: String)
    fun isPackageInGrayscaleWhiteList(packageName: String): Boolean
    fun removePackageFromGrayscaleWhiteList(packageName: String)

    /** The state chosen for the app, [GrayscaleAppState.LEAVE_AS_IS] until one is chosen. */
    suspend fun getGrayscaleAppState(packageName: String): GrayscaleAppState
    /**
     * These suspend because the per-app state lives in DataStore.
     */
    suspend fun setGrayscaleAppState(packageName: String, state: GrayscaleAppState)

    fun isOnBoardingShown(): Boolean
    fun setOnBoardingShown(isShown: Boolean)
}
