/*
 * Supplies FarhanDatabase to the dependency graph by delegating to AppModule.provideAppDatabase
 * with the Context its provider yields. Each get call builds through the module again, so one
 * shared database depends on how the component holds this factory.
 */
package ly.com.tahaben.farhan.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ly.com.tahaben.farhan.db.FarhanDatabase;

/**
 * Dagger factory for the FarhanDatabase binding; the component wraps it in DoubleCheck, so one database is opened.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<FarhanDatabase> {
  /**
   * The Context is looked up only inside get, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FarhanDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static FarhanDatabase provideAppDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing database fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(context));
  }
}
