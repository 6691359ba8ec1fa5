/*
 * Asks TimeLimitRepository to stop the service that StartTimeLimitService launches, returning no
 * result.
 */
package ly.com.tahaben.launcher_domain.use_case.time_limit

import ly.com.tahaben.launcher_domain.repository.TimeLimitRepository

class StopTimeLimitService(
    private val timeLimitRepository: TimeLimitRepository
) {
    operator fun invoke() {
        timeLimitRepository.stopService()
    }
}
