/*
 * Read-only date-time field access: run a query, read a value, and check field support and ranges.
 */
package temporal;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ValueRange;

public interface TemporalAccessor {
    Object query(TemporalQuery query);

    long getLong(TemporalField field);

    int get(ChronoField field);

    boolean isSupported(TemporalField field);

    ValueRange range(TemporalField field);
}
