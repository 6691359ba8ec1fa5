/*
 * Registers UsageOverviewViewModel with Hilt's ViewModel maps in two halves. BindsModule puts the
 * instance binding into the map keyed by the class. KeyModule puts a flag under the same key into
 * the key-set map, so the class is recorded in both maps.
 */
package ly.com.tahaben.usage_overview_presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsageOverviewViewModel_HiltModules {
    private UsageOverviewViewModel_HiltModules() {
    }

    @Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(UsageOverviewViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(UsageOverviewViewModel vm);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(UsageOverviewViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no meaning of its own; only the key's presence in the key set
            // matters.
            return true;
        }
    }
}
