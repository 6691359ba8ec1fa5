/*
 * Returns the installed apps from the core repository, as a suspending call that callers run in a
 * coroutine.
 */
package ly.com.tahaben.notification_filter_domain.use_cases

import ly.com.tahaben.core.data.repository.InstalledAppsRepository
import ly.com.tahaben.core.model.AppItem

class GetInstalledApps(
    private val installedAppsRepository: InstalledAppsRepository
) {
    suspend operator fun invoke(): List<AppItem> {
        return installedAppsRepository.getInstalledApps()
    }
}
