package ly.com.tahaben.usage_overview_domain.use_case

import ly.com.tahaben.usage_overview_domain.preferences.Preferences

/**
 * Reads the same flag that WorkerRepository writes when it starts or stops the work.
 */
class IsCachingEnabled(
    private val preferences: Preferences
) {
    /**
     * Reads the background caching flag from Preferences on every call.
     */
    operator fun invoke(): Boolean {
        return preferences.isCachingEnabled()
    }
}
