/*
 * Holds the string map key naming UsageOverviewViewModel for the BindsModule map entry.
 */
package ly.com.tahaben.usage_overview_presentation;

public final class UsageOverviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static UsageOverviewViewModel keepFieldType;
    public static String lazyClassKeyName = "ly.com.tahaben.usage_overview_presentation" +
            ".UsageOverviewViewModel";
}
