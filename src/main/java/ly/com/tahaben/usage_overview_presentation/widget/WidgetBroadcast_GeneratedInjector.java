/*
 * Declares the hook Hilt's component implements to inject WidgetBroadcast.
 */
package ly.com.tahaben.usage_overview_presentation.widget;

public interface WidgetBroadcast_GeneratedInjector {
  void injectWidgetBroadcast(WidgetBroadcast widgetBroadcast);
}
