/*
 * Holds the same class-name key for KeyModule's flag entry, matching the BindsModule key.
 */
package ly.com.tahaben.usage_overview_presentation;

public final class UsageOverviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    static UsageOverviewViewModel keepFieldType;
    public static String lazyClassKeyName = "ly.com.tahaben.usage_overview_presentation" +
            ".UsageOverviewViewModel";
}
