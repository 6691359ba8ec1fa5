/*
 * Keeps GrayscaleWhiteListViewModel's fully qualified name as the binds map's lazy key, plus a
 * field of that type.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions;

public final class GrayscaleWhiteListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel";

  static GrayscaleWhiteListViewModel keepFieldType;
}
