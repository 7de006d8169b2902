/*
 * Answers temporal queries for a date-time whose concrete object must be a LocalDateTime, because
 * each specific answer casts this to that class. Recognised query objects get fixed answers:
 * IsoChronology.a, nanosecond precision, a LocalDate built by LocalDate.p from a.f(), or the field
 * b. Three queries yield null, and any other query goes to the base accessor.
 */
package datetime;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;

import temporal.TemporalQuery;

public abstract class DateTimeValue
extends accessor.BaseTemporalAccessor
implements Comparable {
    @Override
    public Object query(TemporalQuery temporalQuery) {
        if (temporalQuery == com.bumptech.glide.c.c_3) {
            ((LocalDateTime)((Object)this)).a.getClass();
            return IsoChronology.a;
        }
        if (temporalQuery == com.bumptech.glide.c.d_3) {
            return ChronoUnit.NANOS;
        }
        if (temporalQuery == com.bumptech.glide.c.g) {
            return LocalDate.p(((LocalDateTime)((Object)this)).a.f());
        }
        if (temporalQuery == com.bumptech.glide.c.h) {
            return ((LocalDateTime)((Object)this)).b;
        }
        // These three queries stop here with null and never reach super.query.
        if (temporalQuery == com.bumptech.glide.c.e || temporalQuery == com.bumptech.glide.c.b || temporalQuery == com.bumptech.glide.c.f) {
            return null;
        }
        return super.query(temporalQuery);
    }
}
