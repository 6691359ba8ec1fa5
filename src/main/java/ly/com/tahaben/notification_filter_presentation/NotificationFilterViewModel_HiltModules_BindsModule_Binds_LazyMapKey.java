/*
 * Gives the binds-map entry its class key as a name string; the typed field keeps the class
 * referenced.
 */
package ly.com.tahaben.notification_filter_presentation;

public final class NotificationFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static NotificationFilterViewModel keepFieldType;

    public static String lazyClassKeyName = "ly.com.tahaben.notification_filter_presentation.NotificationFilterViewModel";
}
