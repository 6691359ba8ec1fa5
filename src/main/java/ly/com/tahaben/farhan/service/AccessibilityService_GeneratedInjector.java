/*
 * Declares one method, injectAccessibilityService, that receives an AccessibilityService.
 */
package ly.com.tahaben.farhan.service;

public interface AccessibilityService_GeneratedInjector {
  void injectAccessibilityService(AccessibilityService accessibilityService);
}
