/*
 * Reports whether the accessibility permission is granted by returning the repository's check
 * directly; AskForAccessibilityPermission is the matching request.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class IsAccessibilityPermissionGranted(
    private val timeLimiterRepository: TimeLimitRepository
) {
    operator fun invoke(): Boolean {
        return timeLimiterRepository.checkIfAccessibilityPermissionGranted()
    }
}
