/*
 * Hook through which a component injects the fields of a DelayedUnlockActivity.
 */
package ly.com.tahaben.launcher_presentation.wait;

public interface DelayedUnlockActivity_GeneratedInjector {
  void injectDelayedUnlockActivity(DelayedUnlockActivity delayedUnlockActivity);
}
