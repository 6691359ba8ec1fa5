/*
 * Hook through which a component injects the fields of a DelayedLaunchActivity.
 */
package ly.com.tahaben.launcher_presentation.wait;

public interface DelayedLaunchActivity_GeneratedInjector {
  void injectDelayedLaunchActivity(DelayedLaunchActivity delayedLaunchActivity);
}
