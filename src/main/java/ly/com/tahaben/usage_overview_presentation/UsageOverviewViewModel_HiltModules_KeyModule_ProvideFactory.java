/*
 * Supplies KeyModule's constant true as a Dagger factory through one shared instance that the
 * holder class creates lazily.
 */
package ly.com.tahaben.usage_overview_presentation;

import dagger.internal.Factory;

public final class UsageOverviewViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static UsageOverviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return UsageOverviewViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return UsageOverviewViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder defers creating INSTANCE until create() first touches it, and class
     * initialization runs that creation once, even across threads.
     */
    private static final class InstanceHolder {
        static final UsageOverviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageOverviewViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
