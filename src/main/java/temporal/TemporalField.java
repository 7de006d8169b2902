/*
 * A date-time field that reads its value from an accessor and reports support, kind and valid
 * ranges.
 */
package temporal;

import org.threeten.bp.temporal.ValueRange;

public interface TemporalField {
    boolean isSupportedBy(TemporalAccessor temporal);

    boolean isDateBased();

    ValueRange range();

    long getFrom(TemporalAccessor temporal);

    ValueRange rangeRefinedBy(TemporalAccessor temporal);

    boolean isTimeBased();
}
