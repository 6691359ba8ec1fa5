package ly.com.tahaben.launcher_presentation.time_limiter

import ly.com.tahaben.core.model.AppItem
import ly.com.tahaben.launcher_domain.model.TimeLimit

/**
 * An installed app, one row of the whitelist: [AppItem.isAppException] tells whether it is in the
 * time-limit packages, and [timeLimit] is the daily limit stored for it, null while it has none.
 */
data class TimeLimitedApp(
    val app: AppItem,
    val timeLimit: TimeLimit? = null
)
