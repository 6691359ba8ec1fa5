/*
 * Supplies the constant true value for the view model's key-set entry, delegating to the key
 * module.
 */
package ly.com.tahaben.notification_filter_presentation;

import dagger.internal.Factory;

public final class NotificationFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static NotificationFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns one shared instance, which the holder class creates lazily the first time it is
        // used, since the factory holds no state.
        return NotificationFilterViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Always true; the value itself carries no meaning beyond marking the key.
        return NotificationFilterViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        static final NotificationFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationFilterViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
