/*
 * Base listener service that connects NotificationService to Hilt. The component manager is
 * created lazily on first use and kept for the service's life. inject uses it to set the
 * subclass's fields once.
 */
package ly.com.tahaben.notification_filter_data.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link NotificationService}, written as the Hilt processor writes it: members are injected in
 * onCreate, before the subclass's own onCreate code runs.
 */
public abstract class Hilt_NotificationService extends android.service.notification.NotificationListenerService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps a second call from injecting the fields again.
   */
  private boolean injected = false;

  /**
   * Injecting before super.onCreate sets the use cases before the system connects the listener and
   * calls onListenerConnected.
   */
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, so a subclass can supply its own manager.
   */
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
      ((NotificationService_GeneratedInjector) this.generatedComponent()).injectNotificationService(UnsafeCasts.<NotificationService>unsafeCast(this));
    }
  }
}
