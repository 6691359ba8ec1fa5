package ly.com.tahaben.usage_overview_domain.use_case

import java.time.LocalDate
import ly.com.tahaben.usage_overview_domain.repository.UsageRepository

/**
 * Passes the date straight to UsageRepository.deleteCacheForDay and adds nothing of its own.
 */
class DeleteCacheForDay(
    private val usageRepository: UsageRepository
) {
    /**
     * Deletes the saved usage data of the day; the next read of that day goes to the system.
     */
    suspend operator fun invoke(date: LocalDate) {
        usageRepository.deleteCacheForDay(date)
    }
}
