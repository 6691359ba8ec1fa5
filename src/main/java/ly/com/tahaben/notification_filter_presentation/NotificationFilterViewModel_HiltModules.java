/*
 * Registers NotificationFilterViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the view model's class.
 */
package ly.com.tahaben.notification_filter_presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationFilterViewModel_HiltModules {
    private NotificationFilterViewModel_HiltModules() {}

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Adds the view model to a map of ViewModel values, keyed lazily by its class, so Hilt can
         * create it by class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(NotificationFilterViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NotificationFilterViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * Puts the class key into the key set; the true value is a placeholder, and only the key's
         * presence matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(NotificationFilterViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
