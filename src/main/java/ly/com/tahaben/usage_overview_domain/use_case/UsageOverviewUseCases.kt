/*
 * Groups the overview use cases into one injected value for the view model.
 */
package ly.com.tahaben.usage_overview_domain.use_case

data class UsageOverviewUseCases(
    val getUsageDataForDate: GetUsageDataForDate,
    val deleteCacheForDay: DeleteCacheForDay,
    val isUsagePermissionGranted: IsUsagePermissionGranted
)
