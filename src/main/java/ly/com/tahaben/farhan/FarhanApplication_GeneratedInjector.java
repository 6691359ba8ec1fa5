/*
 * Declares injectFarhanApplication, which SingletonC implements, so the application object is
 * injected from the root component.
 */
package ly.com.tahaben.farhan;

public interface FarhanApplication_GeneratedInjector {
  void injectFarhanApplication(FarhanApplication farhanApplication);
}
