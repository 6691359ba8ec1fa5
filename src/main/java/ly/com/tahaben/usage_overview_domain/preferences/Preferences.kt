package ly.com.tahaben.usage_overview_domain.preferences

interface Preferences {
    /**
     * Whether each day's usage data is saved in the background by the caching work.
     */
    fun isCachingEnabled(): Boolean
    /**
     * WorkerRepository writes this when the caching work is started or stopped.
     */
    fun setCachingEnabled(isEnabled: Boolean)
}
