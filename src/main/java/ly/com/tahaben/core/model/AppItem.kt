package ly.com.tahaben.core.model

/**
 * An installed, launchable app. [isAppException] marks it as excepted or whitelisted by the feature
 * that lists it.
 */
data class AppItem(
    val name: String?,
    val packageName: String,
    val category: String? = null,
    var isAppException: Boolean = false
)
