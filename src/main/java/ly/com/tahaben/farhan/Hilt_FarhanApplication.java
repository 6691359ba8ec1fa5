/*
 * Builds the app's singleton component on first request through ApplicationComponentManager, and
 * injects FarhanApplication's fields in onCreate before the rest of startup. Every
 * generatedComponent call gets that same component, created from the application context.
 */
package ly.com.tahaben.farhan;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link FarhanApplication}, written as the Hilt processor writes it: the singleton
 * component is built on first use and the application is injected in onCreate.
 */
public abstract class Hilt_FarhanApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs on the first generatedComponent call and wires in this application as the
   * application context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerFarhanApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_FarhanApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the injected fields are set by the time a subclass's
    // onCreate body runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeated calls harmless, so fields are injected once.
    if (!injected) {
      injected = true;
      ((FarhanApplication_GeneratedInjector) generatedComponent()).injectFarhanApplication(UnsafeCasts.<FarhanApplication>unsafeCast(this));
    }
  }
}
