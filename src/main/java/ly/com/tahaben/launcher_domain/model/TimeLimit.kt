package ly.com.tahaben.launcher_domain.model

/**
 * A daily time limit for one app. [timeAtAddingInMilli] is when the limit was set, and defaults to
 * the wall-clock time when the object is built.
 */
data class TimeLimit(
    val packageName: String,
    val timeLimitInMilli: Long,
    val timeAtAddingInMilli: Long = System.currentTimeMillis()
)
