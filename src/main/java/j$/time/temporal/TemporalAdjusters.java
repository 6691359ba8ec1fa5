/*
 * Builds TemporalAdjuster lambdas that move a date-like temporal to a month boundary or to a given
 * day of week. The day-of-week factories read the target value once, and each lambda compares it
 * with the temporal's DAY_OF_WEEK, then adds or subtracts days. The OrSame variants return the
 * input unchanged on a match.
 */
package j$.time.temporal;

import j$.time.DayOfWeek;

/**
 * Common implementations of {@code TemporalAdjuster}.
 * <p>All the implementations are stateless and immutable.
 */
public final class TemporalAdjusters {

  public static TemporalAdjuster lastDayOfMonth() {
    return temporal -> {
      ChronoField chronoField = ChronoField.DAY_OF_MONTH;
      // The maximum comes from this temporal's own range, so it follows the month's length.
      return temporal.with(chronoField, temporal.range(chronoField).getMaximum());
    };
  }

  public static TemporalAdjuster firstDayOfNextMonth() {
    // Setting day 1 first means the month is added from a day that every month has.
    return temporal -> temporal.with(ChronoField.DAY_OF_MONTH, 1).plus(1, ChronoUnit.MONTHS);
  }

  public static TemporalAdjuster next(DayOfWeek dayOfWeek) {
    int dowValue = dayOfWeek.getValue();
    return (temporal) -> {
      int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
      int daysDiff = calDow - dowValue;
      // Target Monday (1) from Wednesday (3): diff 2, adds 5; target Friday (5): diff -2, adds 2.
      // With equal days it adds 7.
      return temporal.plus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
    };
  }

  public static TemporalAdjuster nextOrSame(DayOfWeek dayOfWeek) {
    int dowValue = dayOfWeek.getValue();
    return (temporal) -> {
      int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
      if (calDow == dowValue) {
        return temporal;
      }
      int daysDiff = calDow - dowValue;
      return temporal.plus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
    };
  }

  public static TemporalAdjuster previous(DayOfWeek dayOfWeek) {
    int dowValue = dayOfWeek.getValue();
    return (temporal) -> {
      int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
      int daysDiff = dowValue - calDow;
      // Target Monday (1) from Wednesday (3): diff -2, subtracts 2. With equal days it subtracts
      // 7.
      return temporal.minus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
    };
  }

  public static TemporalAdjuster previousOrSame(DayOfWeek dayOfWeek) {
    int dowValue = dayOfWeek.getValue();
    return (temporal) -> {
      int calDow = temporal.get(ChronoField.DAY_OF_WEEK);
      if (calDow == dowValue) {
        return temporal;
      }
      int daysDiff = dowValue - calDow;
      return temporal.minus(daysDiff >= 0 ? 7 - daysDiff : -daysDiff, ChronoUnit.DAYS);
    };
  }
}
