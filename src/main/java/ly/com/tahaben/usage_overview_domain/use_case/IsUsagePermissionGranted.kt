package ly.com.tahaben.usage_overview_domain.use_case

import ly.com.tahaben.usage_overview_domain.repository.UsageRepository

/**
 * The result is not cached: the view model calls this on creation, on resume and before each day
 * is read.
 */
class IsUsagePermissionGranted(
    private val usageRepository: UsageRepository
) {
    /**
     * Asks the repository on every call, since the user can change usage access at any time.
     */
    operator fun invoke(): Boolean {
        return usageRepository.isUsagePermissionGranted()
    }
}
