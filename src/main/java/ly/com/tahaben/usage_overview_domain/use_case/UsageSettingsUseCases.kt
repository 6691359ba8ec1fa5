/*
 * Groups the caching-flag read and write into one injected value.
 */
package ly.com.tahaben.usage_overview_domain.use_case

data class UsageSettingsUseCases(
    val isCachingEnabled: IsCachingEnabled,
    val setCachingEnabled: SetCachingEnabled
)
