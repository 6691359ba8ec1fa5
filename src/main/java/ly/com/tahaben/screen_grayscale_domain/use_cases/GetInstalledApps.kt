/*
 * Passes on the installed apps exactly as InstalledAppsRepository returns them, suspending while
 * it loads, with no filtering here.
 */
package ly.com.tahaben.screen_grayscale_domain.use_cases

import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.model.AppItem

class GetInstalledApps(
    private val installedAppsRepo: InstalledAppsRepository
) {
    suspend operator fun invoke(): List<AppItem> {
        return installedAppsRepo.getInstalledApps()
    }
}
