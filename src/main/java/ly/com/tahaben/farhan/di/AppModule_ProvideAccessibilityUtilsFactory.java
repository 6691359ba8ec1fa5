/*
 * Supplies AccessibilityServiceUtils by passing a Context and the infinite-scroll-blocker
 * Preferences to the shared AppModule instance. get() resolves both providers each time it is
 * called and delegates to the static provideAccessibilityUtils, which rejects a null result from
 * the module.
 */
package ly.com.tahaben.farhan.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.core.service.AccessibilityServiceUtils;
import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences;

public final class AppModule_ProvideAccessibilityUtilsFactory implements Factory<AccessibilityServiceUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> sharedPrefProvider;

  private AppModule_ProvideAccessibilityUtilsFactory(Provider<Context> contextProvider,
      Provider<Preferences> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Each call asks both providers again and caches nothing here, so whether the same object comes
   * back depends on how this factory is bound.
   */
  @Override
  public AccessibilityServiceUtils get() {
    return provideAccessibilityUtils(contextProvider.get(), sharedPrefProvider.get());
  }

  public static AppModule_ProvideAccessibilityUtilsFactory create(
      Provider<Context> contextProvider, Provider<Preferences> sharedPrefProvider) {
    return new AppModule_ProvideAccessibilityUtilsFactory(contextProvider, sharedPrefProvider);
  }

  public static AccessibilityServiceUtils provideAccessibilityUtils(Context context,
      Preferences sharedPref) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccessibilityUtils(context, sharedPref));
  }
}
