/*
 * Passes launch attempts to and from the DAO. Each attempt is stamped with
 * System.currentTimeMillis when it is recorded, so the since value for counting and the cutoff for
 * deleting, such as the start of today from the cleanup worker, must be in epoch milliseconds too.
 */
package ly.com.tahaben.launcher_data.repository

import ly.com.tahaben.launcher_data.local.db.LaunchAttemptDao
import ly.com.tahaben.launcher_data.local.db.LaunchAttemptEntity
import ly.com.tahaben.launcher_domain.repository.LaunchAttemptsRepository

class LaunchAttemptsRepositoryImpl(
    private val dao: LaunchAttemptDao
) : LaunchAttemptsRepository {

    override suspend fun recordLaunchAttempt(packageName: String) {
        dao.insertLaunchAttempt(
            LaunchAttemptEntity(packageName = packageName, timestamp = System.currentTimeMillis())
        )
    }

    override suspend fun countLaunchAttemptsSince(packageName: String, since: Long): Int {
        return dao.countLaunchAttemptsSince(packageName, since)
    }

    override suspend fun deleteLaunchAttemptsBefore(time: Long) {
        dao.deleteLaunchAttemptsBefore(time)
    }
}
