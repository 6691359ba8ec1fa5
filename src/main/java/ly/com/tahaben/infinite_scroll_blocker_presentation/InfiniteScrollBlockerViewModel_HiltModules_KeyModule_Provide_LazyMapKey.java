/*
 * Names InfiniteScrollBlockerViewModel by its full class name, as the string key of the KeyModule
 * key-set entry.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation;

/**
 * Lazy class key for {@link InfiniteScrollBlockerViewModel}
 */
public final class InfiniteScrollBlockerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InfiniteScrollBlockerViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.infinite_scroll_blocker_presentation.InfiniteScrollBlockerViewModel";
}
