/*
 * Builds the whitelist app list from installed apps sorted by name and flagged from the whitelist
 * preference, adds whitelisted packages not found among them, then publishes the list and clears
 * the loading flag.
 */
package ly.com.tahaben.launcher_presentation.wait

import kotlinx.coroutines.flow.update

import ly.com.tahaben.core.model.AppItem

import timber.log.Timber

class InstalledAppsLoader(
    private val viewModel: DelayedLaunchViewModel,
    private val exceptions: List<String>,
) {
    suspend fun load() {
        val apps = viewModel.installedAppsRepository.getInstalledApps().sortedBy { it.name }

        apps.forEach {
            it.isAppException = viewModel.preference.isPackageInDelayedLaunchWhiteList(it.packageName)
        }

        Timber.d("got apps size ${apps.size}")

        // Whitelisted packages that are no longer installed are still listed
        val nonExistenceExceptions = exceptions.filter {
            !apps.map { it.packageName }.contains(it)
        }

        // Missing packages use the package name as their display name and are always marked as
        // exceptions; they are appended after the sorted apps, so they stay unsorted at the end.
        val all = apps.plus(nonExistenceExceptions.map {
            AppItem(name = it, packageName = it, isAppException = true)
        })

        Timber.d("got all apps size ${all.size}")

        viewModel._whiteListState.update {
            it.copy(
                isLoadingInstalledApps = false,
                all = all
            )
        }

        Timber.d("done")
    }
}
