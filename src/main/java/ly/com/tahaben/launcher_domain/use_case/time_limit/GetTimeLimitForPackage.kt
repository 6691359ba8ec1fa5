/*
 * Looks up the stored TimeLimit for a package through the repository; both the package name and
 * the result may be null, and neither is changed here.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.model.TimeLimit
import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class GetTimeLimitForPackage(
    private val timeLimitRepo: TimeLimitRepository
) {
    suspend operator fun invoke(packageName: String?): TimeLimit? {
        return timeLimitRepo.getTimeLimitForPackage(packageName)
    }
}
