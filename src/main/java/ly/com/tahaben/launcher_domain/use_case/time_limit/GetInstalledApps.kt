/*
 * Suspending call that returns the installed apps as AppItem objects exactly as
 * InstalledAppsRepository supplies them, with no filtering or sorting.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.model.AppItem

class GetInstalledApps(
    private val installedAppsRepo: InstalledAppsRepository
) {
    suspend operator fun invoke(): List<AppItem> {
        return installedAppsRepo.getInstalledApps()
    }
}
