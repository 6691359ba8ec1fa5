package ly.com.tahaben.usage_overview_domain.use_case

import java.time.LocalDate
import ly.com.tahaben.usage_overview_domain.model.UsageDurationDataItem
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository

/**
 * Adds no filtering or caching of its own; a past day's result depends on whether the repository
 * has already cached that day.
 */
class GetUsageDataForDate(
    private val usageRepository: UsageRepository
) {
    /**
     * Each app's foreground time on the date, as the repository computes it.
     */
    suspend operator fun invoke(date: LocalDate): List<UsageDurationDataItem> {
        return usageRepository.getUsageDataForDate(date)
    }
}
