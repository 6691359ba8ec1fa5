/*
 * Uses the same key string as the binds key holder, so both maps name GrayscaleWhiteListViewModel
 * the same way.
 */
package ly.com.tahaben.screen_grayscale_presentation.exceptions;

public final class GrayscaleWhiteListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.screen_grayscale_presentation.exceptions.GrayscaleWhiteListViewModel";

  static GrayscaleWhiteListViewModel keepFieldType;
}
