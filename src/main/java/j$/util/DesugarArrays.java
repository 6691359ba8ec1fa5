package j$.util;

import j$.util.stream.StreamSupport;

/**
 * Static util methods to desugar java.util.Arrays methods
 */
public final class DesugarArrays {

  /**
   * Returns a sequential {@code Spliterator} covering the given array.
   *
   * @param array      the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @param <T>        type of elements
   * @return a spliterator for the array elements
   */
  public static <T> j$.util.Spliterator<T> spliterator(T[] array, int startInclusive, int endExclusive) {
    // IMMUTABLE and ORDERED tell consumers that the source does not change during traversal and is
    // walked in index order. The caller must keep the array unmodified for that promise to hold.
    return Spliterators.spliterator(array, startInclusive, endExclusive, Spliterator.IMMUTABLE | Spliterator.ORDERED);
  }

  /**
   * Returns a sequential {@code Spliterator.OfInt} covering the given array.
   *
   * @param array      the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @return a spliterator for the array elements
   */
  public static Spliterator.OfInt spliterator(int[] array, int startInclusive, int endExclusive) {
    // These are the same flags as the object overload, but this spliterator yields unboxed int
    // values.
    return Spliterators.spliterator(array, startInclusive, endExclusive, Spliterator.IMMUTABLE | Spliterator.ORDERED);
  }

  /**
   * Returns a sequential {@code Spliterator.OfLong} covering the given array.
   *
   * @param array      the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @return a spliterator for the array elements
   */
  public static Spliterator.OfLong spliterator(long[] array, int startInclusive, int endExclusive) {
    return Spliterators.spliterator(array, startInclusive, endExclusive, Spliterator.IMMUTABLE | Spliterator.ORDERED);
  }

  /**
   * Returns a sequential {@code Spliterator.OfDouble} covering the given array.
   *
   * @param array      the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @return a spliterator for the array elements
   */
  public static Spliterator.OfDouble spliterator(double[] array, int startInclusive, int endExclusive) {
    // The flags match every other overload, so all array types report the same characteristics.
    return Spliterators.spliterator(array, startInclusive, endExclusive, Spliterator.IMMUTABLE | Spliterator.ORDERED);
  }

  /**
   * Returns a sequential {@code Stream} with the specified array as its
   * source.
   *
   * @param array The array, assumed to be unmodified during use
   * @param <T>   The type of the array elements
   * @return a {@code Stream} for the array
   */
  public static <T> j$.util.stream.Stream<T> stream(T[] array) {
    // Reading array.length makes a null array fail here with NullPointerException. An empty array
    // gives the range 0 to 0 and so an empty stream.
    return stream(array, 0, array.length);
  }

  /**
   * Returns a sequential {@code Stream} with the specified range of the
   * specified array as its source.
   *
   * @param array          the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @param <T>            the type of the array elements
   * @return a {@code Stream} for the array range
   */
  public static <T> j$.util.stream.Stream<T> stream(T[] array, int startInclusive, int endExclusive) {
    // false requests a sequential stream. The range is fixed when the spliterator is built, so
    // stream(a, 1, 3) yields a[1] and a[2] only.
    return StreamSupport.stream(spliterator(array, startInclusive, endExclusive), false);
  }

  /**
   * Returns a sequential {@code IntStream} with the specified range of the
   * specified array as its source.
   *
   * @param array          the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @return an {@code IntStream} for the array range
   */
  public static j$.util.stream.IntStream stream(int[] array, int startInclusive, int endExclusive) {
    // The int-specialized factory keeps elements unboxed through the pipeline instead of wrapping
    // them as Integer.
    return StreamSupport.intStream(spliterator(array, startInclusive, endExclusive), false);
  }

  /**
   * Returns a sequential {@code LongStream} with the specified range of the
   * specified array as its source.
   *
   * @param array          the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @return a {@code LongStream} for the array range
   */
  public static j$.util.stream.LongStream stream(long[] array, int startInclusive, int endExclusive) {
    // This uses the long-specialized factory for the same reason, avoiding boxing to Long.
    return StreamSupport.longStream(spliterator(array, startInclusive, endExclusive), false);
  }

  /**
   * Returns a sequential {@code DoubleStream} with the specified range of the
   * specified array as its source.
   *
   * @param array          the array, assumed to be unmodified during use
   * @param startInclusive the first index to cover, inclusive
   * @param endExclusive   index immediately past the last index to cover
   * @return a {@code DoubleStream} for the array range
   */
  public static j$.util.stream.DoubleStream stream(double[] array, int startInclusive, int endExclusive) {
    // This uses the double-specialized factory, so values stay primitive doubles in the stream.
    return StreamSupport.doubleStream(spliterator(array, startInclusive, endExclusive), false);
  }
}
