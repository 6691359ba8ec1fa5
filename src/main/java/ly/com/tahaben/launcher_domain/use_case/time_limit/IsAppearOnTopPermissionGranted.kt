/*
 * Reports whether the appear-on-top permission is granted by returning the repository's check
 * directly; AskForAppearOnTopPermission is the matching request.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class IsAppearOnTopPermissionGranted(
    private val timeLimiterRepository: TimeLimitRepository
) {
    operator fun invoke(): Boolean {
        return timeLimiterRepository.checkIfAppearOnTopPermissionGranted()
    }
}
