/*
 * Supplies an AccessibilityServiceUtils to Dagger. It takes a Context and a Preferences from
 * providers and passes them to InfiniteScrollBlockerPresentationModule's
 * provideAccessibilityServiceTools. get resolves both providers on each call, while the static
 * method takes values already in hand. Either path rejects a null module result through
 * Preconditions.checkNotNullFromProvides.
 */
package ly.com.tahaben.screen_grayscale_data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences;
import ly.com.tahaben.screen_grayscale_domain.util.AccessibilityServiceUtils;

public final class InfiniteScrollBlockerPresentationModule_ProvideAccessibilityServiceToolsFactory implements Factory<AccessibilityServiceUtils> {
  private final Provider<Context> contextProvider;

  /**
   * This Preferences is the screen_grayscale_domain type, not the ly.com.tahaben.domain type the
   * onboarding factories use, so the two bindings are separate.
   */
  private final Provider<Preferences> preferencesProvider;

  private InfiniteScrollBlockerPresentationModule_ProvideAccessibilityServiceToolsFactory(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccessibilityServiceUtils get() {
    // The context is resolved first, then preferences, in the module method's argument order.
    return provideAccessibilityServiceTools(contextProvider.get(), preferencesProvider.get());
  }

  public static InfiniteScrollBlockerPresentationModule_ProvideAccessibilityServiceToolsFactory create(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider) {
    return new InfiniteScrollBlockerPresentationModule_ProvideAccessibilityServiceToolsFactory(contextProvider, preferencesProvider);
  }

  public static AccessibilityServiceUtils provideAccessibilityServiceTools(Context context,
      Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(InfiniteScrollBlockerPresentationModule.INSTANCE.provideAccessibilityServiceTools(context, preferences));
  }
}
