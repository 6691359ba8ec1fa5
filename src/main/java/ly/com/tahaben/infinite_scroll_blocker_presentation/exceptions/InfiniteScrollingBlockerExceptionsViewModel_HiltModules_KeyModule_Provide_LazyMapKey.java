/*
 * Holds the full class name of InfiniteScrollingBlockerExceptionsViewModel as the string key for
 * the KeyModule key-set entry. The keepFieldType field beside it is typed to that class.
 */
package ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions;

/**
 * Lazy class key for {@link InfiniteScrollingBlockerExceptionsViewModel}
 */
public final class InfiniteScrollingBlockerExceptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InfiniteScrollingBlockerExceptionsViewModel keepFieldType;

  public static String lazyClassKeyName = "ly.com.tahaben.infinite_scroll_blocker_presentation.exceptions.InfiniteScrollingBlockerExceptionsViewModel";
}
