/*
 * Supplies AccessibilityServiceUtils, built by the module's provideServiceTools from a Context and
 * the infinite scroll domain Preferences. create stores both providers, and each get call resolves
 * them and routes through the static provideServiceTools, which null-checks the module's result.
 */
package ly.com.tahaben.infinite_scroll_blocker_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.infinite_scroll_blocker_domain.preferences.Preferences;
import ly.com.tahaben.infinite_scroll_blocker_domain.util.AccessibilityServiceUtils;

public final class InfiniteScrollBlockerPresentationModule_ProvideServiceToolsFactory implements Factory<AccessibilityServiceUtils> {
  private final Provider<Context> contextProvider;

  /**
   * Refers to the domain Preferences type, not the androidx one.
   */
  private final Provider<Preferences> preferencesProvider;

  private InfiniteScrollBlockerPresentationModule_ProvideServiceToolsFactory(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccessibilityServiceUtils get() {
    return provideServiceTools(contextProvider.get(), preferencesProvider.get());
  }

  public static InfiniteScrollBlockerPresentationModule_ProvideServiceToolsFactory create(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new InfiniteScrollBlockerPresentationModule_ProvideServiceToolsFactory(contextProvider, preferencesProvider);
  }

  public static AccessibilityServiceUtils provideServiceTools(Context context,
      Preferences preferences) {
    // A null return from the module becomes a NullPointerException here instead of a null reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(InfiniteScrollBlockerPresentationModule.INSTANCE.provideServiceTools(context, preferences));
  }
}
