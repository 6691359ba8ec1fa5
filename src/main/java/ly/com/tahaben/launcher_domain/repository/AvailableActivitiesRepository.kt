package ly.com.tahaben.launcher_domain.repository

import kotlinx.coroutines.flow.Flow
import ly.com.tahaben.launcher_domain.model.LaunchableActivity

interface AvailableActivitiesRepository {
    /**
     * Emits the cached activities first, when there are any, then the ones installed now if they
     * differ from the cache. Both lists are sorted by name.
     */
    fun getAvailableActivities(): Flow<List<LaunchableActivity>>
}
