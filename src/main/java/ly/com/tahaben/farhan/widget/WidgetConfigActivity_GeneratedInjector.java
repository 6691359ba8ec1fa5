/*
 * Declares one method that receives a WidgetConfigActivity for member injection.
 */
package ly.com.tahaben.farhan.widget;

public interface WidgetConfigActivity_GeneratedInjector {
  void injectWidgetConfigActivity(WidgetConfigActivity widgetConfigActivity);
}
