/*
 * Supplies a GrayscaleUtil to Dagger. It draws a Context, a screen_grayscale_domain Preferences
 * and a RootBeer from providers and hands them to InfiniteScrollBlockerPresentationModule's
 * provideGrayscaleUtil. get re-queries all three providers on each call, and the static method
 * serves callers holding the values already. A null result from the module throws through
 * Preconditions.checkNotNullFromProvides.
 */
package ly.com.tahaben.screen_grayscale_data.di;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ly.com.tahaben.screen_grayscale_domain.preferences.Preferences;
import ly.com.tahaben.screen_grayscale_domain.util.GrayscaleUtil;

public final class InfiniteScrollBlockerPresentationModule_ProvideGrayscaleUtilFactory implements Factory<GrayscaleUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The graph must contain a RootBeer binding; the same module declares provideRootBeer, which
   * builds one from a Context.
   */
  private final Provider<RootBeer> rootBeerProvider;

  private InfiniteScrollBlockerPresentationModule_ProvideGrayscaleUtilFactory(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<RootBeer> rootBeerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.rootBeerProvider = rootBeerProvider;
  }

  @Override
  public GrayscaleUtil get() {
    // Arguments are resolved in the module method's order: context, preferences, then RootBeer,
    // which may in turn ask for a Context again.
    return provideGrayscaleUtil(contextProvider.get(), preferencesProvider.get(), rootBeerProvider.get());
  }

  public static InfiniteScrollBlockerPresentationModule_ProvideGrayscaleUtilFactory create(
      Provider<Context> contextProvider, Provider<Preferences> preferencesProvider,
      Provider<RootBeer> rootBeerProvider) {
    return new InfiniteScrollBlockerPresentationModule_ProvideGrayscaleUtilFactory(contextProvider, preferencesProvider, rootBeerProvider);
  }

  public static GrayscaleUtil provideGrayscaleUtil(Context context, Preferences preferences,
      RootBeer rootBeer) {
    return Preconditions.checkNotNullFromProvides(InfiniteScrollBlockerPresentationModule.INSTANCE.provideGrayscaleUtil(context, preferences, rootBeer));
  }
}
