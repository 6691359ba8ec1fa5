/*
 * Declares the hook through which a TimeLimitService receives its injected fields.
 */
package ly.com.tahaben.launcher_data.service;

public interface TimeLimitService_GeneratedInjector {
  void injectTimeLimitService(TimeLimitService timeLimitService);
}
