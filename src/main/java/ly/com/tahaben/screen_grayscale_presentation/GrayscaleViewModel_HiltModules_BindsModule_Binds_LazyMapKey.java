/*
 * Holds the class-name string the binds map's lazy key uses for GrayscaleViewModel.
 */
package ly.com.tahaben.screen_grayscale_presentation;

public final class GrayscaleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ly.com.tahaben.screen_grayscale_presentation.GrayscaleViewModel";

  static GrayscaleViewModel keepFieldType;
}
