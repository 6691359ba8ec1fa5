/*
 * Asks TimeLimitRepository to launch its service; the call is not suspending and returns no
 * success or failure.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class StartTimeLimitService(
    private val timeLimitRepository: TimeLimitRepository
) {
    operator fun invoke() {
        timeLimitRepository.launchService()
    }
}
