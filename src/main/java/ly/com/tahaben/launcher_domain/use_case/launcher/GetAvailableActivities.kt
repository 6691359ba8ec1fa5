package ly.com.tahaben.launcher_domain.use_case.launcher

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.launcher_domain.model.LaunchableActivity
import ly.com.tahaben.launcher_domain.repository.AvailableActivitiesRepository

class GetAvailableActivities(
    private val activitiesRepository: AvailableActivitiesRepository
) {
    /**
     * The cached activities first, then the installed ones when they differ, each sorted by name.
     */
    operator fun invoke(): Flow<List<LaunchableActivity>> {
        // The flow can emit twice, so each list a collector gets replaces the previous one rather
        // than adding to it.
        return activitiesRepository.getAvailableActivities()
    }
}
