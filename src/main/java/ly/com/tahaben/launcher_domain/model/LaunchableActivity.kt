package ly.com.tahaben.launcher_domain.model

/**
 * An activity the launcher can open: [activityName] in [packageName], shown under [name], for the
 * user whose serial number is [userSerial].
 */
data class LaunchableActivity(
    val name: String,
    val packageName: String,
    val activityName: String,
    val userSerial: Long
)
