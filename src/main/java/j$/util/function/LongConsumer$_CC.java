package j$.util.function;

import j$.util.Objects;

import java.util.function.LongConsumer;

public final class LongConsumer$_CC {

  /**
   * Returns a consumer that performs {@code first} and then {@code second}.
   *
   * @throws NullPointerException if second is null
   */
  public static LongConsumer $default$andThen(LongConsumer first, final LongConsumer second) {
    // second is checked now, so a null fails when composing rather than on the first accept.
    Objects.requireNonNull(second);
    return new LongConsumer$0(first, second);
  }

  public static void $private$lambda$andThen$0(LongConsumer first, LongConsumer second, long z) {
    first.accept(z);
    // This is skipped if first throws.
    second.accept(z);
  }
}
