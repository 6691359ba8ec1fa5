/*
 * Gives TimeLimitService its Hilt component and injects its @Inject fields. The component manager
 * is built lazily and at most once, even across threads. inject runs at most once per instance, so
 * the subclass can rely on its fields as soon as its call to super.onCreate returns.
 */
package ly.com.tahaben.launcher_data.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link TimeLimitService}, written as the Hilt processor writes it: members are injected in
 * onCreate, before the subclass's own onCreate code runs.
 */
public abstract class Hilt_TimeLimitService extends android.app.Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The null check is repeated under the lock because another thread may have built the
        // manager while this one waited; volatile makes that write visible here.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TimeLimitService_GeneratedInjector) this.generatedComponent()).injectTimeLimitService(UnsafeCasts.<TimeLimitService>unsafeCast(this));
    }
  }
}
