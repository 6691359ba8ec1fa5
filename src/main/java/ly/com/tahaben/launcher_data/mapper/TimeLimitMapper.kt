/*
 * Converts a time limit between its database row and the domain model in both directions, passing
 * package, limit and adding time, so reading a limit back keeps its stored adding time.
 */
package ly.com.tahaben.launcher_data.mapper

import ly.com.tahaben.launcher_data.local.db.TimeLimitEntity
import ly.com.tahaben.launcher_domain.model.TimeLimit

fun TimeLimitEntity.toTimeLimit(): TimeLimit {
    return TimeLimit(
        packageName = packageName,
        timeLimitInMilli = timeLimitInMilli,
        timeAtAddingInMilli = timeAtAddingInMilli
    )
}

fun TimeLimit.toTimeLimitEntity(): TimeLimitEntity {
    return TimeLimitEntity(
        packageName = packageName,
        timeLimitInMilli = timeLimitInMilli,
        timeAtAddingInMilli = timeAtAddingInMilli
    )
}
