/*
 * Uses the same key string as the binds key holder, so both maps share one key.
 */
package ly.com.tahaben.screen_grayscale_presentation;

public final class GrayscaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel";

  static GrayscaleViewModel keepFieldType;
}
