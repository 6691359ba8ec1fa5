/*
 * Suspending counterpart of AddTimeLimitToDb that passes a TimeLimit, which may be null, to the
 * repository's deleteAppTimeLimit without first checking that it exists.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.model.TimeLimit
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class RemoveTimeLimitFromDb(
    private val timeLimitRepo: TimeLimitRepository
) {
    suspend operator fun invoke(appTimeLimit: TimeLimit?) {
        timeLimitRepo.deleteAppTimeLimit(appTimeLimit)
    }
}
