/*
 * Declares injectMainActivity, which ActivityC implements, so MainActivity is injected from the
 * activity component.
 */
package ly.com.tahaben.farhan;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
