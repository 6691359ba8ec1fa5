package ly.com.tahaben.usage_overview_presentation.widget;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link WidgetBroadcast}, written as the Hilt processor writes it for a receiver:
 * members are injected on the first broadcast, before the widget handles it.
 */
public abstract class Hilt_WidgetBroadcast extends GlanceAppWidgetReceiver {
  /**
   * Volatile, so a thread that reads true also sees the members the injection wrote.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  /**
   * Subclasses that override onReceive must call this, or the members stay unset.
   */
  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    // The unlocked check skips the lock after the first broadcast. The second check inside the
    // lock stops two threads from injecting twice.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((WidgetBroadcast_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetBroadcast(UnsafeCasts.<WidgetBroadcast>unsafeCast(this));
          // The flag is set only after injection returns, so an injection that throws is tried
          // again on the next broadcast.
          injected = true;
        }
      }
    }
  }
}
