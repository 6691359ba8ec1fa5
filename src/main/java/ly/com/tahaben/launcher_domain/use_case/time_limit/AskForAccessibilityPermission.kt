/*
 * Forwards a request for the accessibility permission to TimeLimitRepository; it returns nothing,
 * so the outcome is read later with IsAccessibilityPermissionGranted.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class AskForAccessibilityPermission(
    private val timeLimiterRepository: TimeLimitRepository
) {
    operator fun invoke() {
        timeLimiterRepository.askForAccessibilityPermission()
    }
}
