/*
 * Forwards a request for the appear-on-top permission to TimeLimitRepository; it returns nothing,
 * so the outcome is read later with IsAppearOnTopPermissionGranted.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class AskForAppearOnTopPermission(
    private val timeLimiterRepository: TimeLimitRepository
) {
    operator fun invoke() {
        timeLimiterRepository.askForAppearOnTopPermission()
    }
}
