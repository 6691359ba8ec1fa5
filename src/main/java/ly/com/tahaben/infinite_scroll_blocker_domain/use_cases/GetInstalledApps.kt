package ly.com.tahaben.infinite_scroll_blocker_domain.use_cases

import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.model.AppItem

/**
 * This is the only use case built on InstalledAppsRepository; the others use preferences or the
 * accessibility utilities.
 */
class GetInstalledApps(
    private val installedAppsRepo: InstalledAppsRepository
) {
    /**
     * The launchable apps as the repository lists them; marking the exceptions is left to the caller.
     */
    suspend operator fun invoke(): List<AppItem> {
        return installedAppsRepo.getInstalledApps()
    }
}
