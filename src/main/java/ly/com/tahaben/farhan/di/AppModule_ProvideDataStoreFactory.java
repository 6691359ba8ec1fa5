/*
 * Supplies the preferences DataStore by delegating to AppModule.provideDataStore with the Context
 * its provider yields. Every get call creates a DataStore through the module.
 */
package ly.com.tahaben.farhan.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the app's preferences DataStore; only one instance may be active per file.
 */
public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  /**
   * Resolved lazily in get, so building the factory does not touch the Context.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static AppModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    // A null from the module fails here with a NullPointerException through
    // checkNotNullFromProvides instead of reaching the injected class.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
  }
}
