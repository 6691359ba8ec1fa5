package ly.com.tahaben.launcher_domain.repository

import ly.com.tahaben.launcher_domain.model.TimeLimit

/**
 * Per-package time limits, the accessibility and appear-on-top permissions the limiter needs, and
 * the limiter's service.
 */
interface TimeLimitRepository {
    /**
     * Stores [timeLimit], replacing the limit its package already has; null stores nothing.
     */
    suspend fun addAppTimeLimit(timeLimit: TimeLimit?)

    /**
     * Removes the limit of [timeLimit]'s package; null removes nothing.
     */
    suspend fun deleteAppTimeLimit(timeLimit: TimeLimit?)

    /**
     * The limit stored for [packageName], or null when it has none or the name is null.
     */
    suspend fun getTimeLimitForPackage(packageName: String?): TimeLimit?

    fun checkIfAccessibilityPermissionGranted(): Boolean
    fun askForAccessibilityPermission()
    fun checkIfAppearOnTopPermissionGranted(): Boolean
    fun askForAppearOnTopPermission()

    /**
     * Starts the time-limit service; stopService stops it.
     */
    fun launchService()
    fun stopService()
}
