/*
 * Supplies a RootBeer to Dagger by passing a Context from its provider to
 * InfiniteScrollBlockerPresentationModule's provideRootBeer. get resolves the context on each
 * call, while the static method takes one directly. A null module result throws through
 * Preconditions.checkNotNullFromProvides.
 */
package ly.com.tahaben.screen_grayscale_data.di;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InfiniteScrollBlockerPresentationModule_ProvideRootBeerFactory implements Factory<RootBeer> {
  private final Provider<Context> contextProvider;

  private InfiniteScrollBlockerPresentationModule_ProvideRootBeerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootBeer get() {
    // A new module call is made per get; this factory holds no RootBeer between calls.
    return provideRootBeer(contextProvider.get());
  }

  public static InfiniteScrollBlockerPresentationModule_ProvideRootBeerFactory create(
      Provider<Context> contextProvider) {
    return new InfiniteScrollBlockerPresentationModule_ProvideRootBeerFactory(contextProvider);
  }

  public static RootBeer provideRootBeer(Context context) {
    return Preconditions.checkNotNullFromProvides(InfiniteScrollBlockerPresentationModule.INSTANCE.provideRootBeer(context));
  }
}
