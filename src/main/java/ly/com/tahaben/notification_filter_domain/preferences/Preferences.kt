package ly.com.tahaben.notification_filter_domain.preferences

/**
 * The filter's persisted settings, read and written synchronously.
 */
interface Preferences {

    /** Whether the notification filter is switched on; off until the user turns it on. */
    fun isServiceEnabled(): Boolean

    /**
     * Stored value read back by isServiceEnabled.
     */
    fun setServiceState(isEnabled: Boolean)

    /** Whether notifications from [packageName] are let through instead of being filtered. */
    fun isPackageInExceptions(packageName: String): Boolean

    /**
     * Notifications from packageName are let through afterwards.
     */
    fun addPackageToExceptions(packageName: String)

    fun removePackageFromExceptions(packageName: String)

    /** Whether the notification filter onboarding still has to be shown; true until it was. */
    fun loadShouldShowOnBoarding(): Boolean

    /**
     * Saved once onboarding is done; read by loadShouldShowOnBoarding.
     */
    fun saveShouldShowOnBoarding(shouldShow: Boolean)
}
