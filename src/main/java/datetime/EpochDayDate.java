/*
 * Answers temporal queries for a date that subclasses describe through toEpochDay and isSupported.
 * Recognised queries get IsoChronology.a, day precision, or a LocalDate built by LocalDate.p from
 * toEpochDay(). Four queries yield null, and the rest fall back to the base accessor.
 */
package datetime;

import org.threeten.bp.LocalDate;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoUnit;

import temporal.TemporalField;
import temporal.TemporalQuery;

public abstract class EpochDayDate
extends accessor.BaseTemporalAccessor
implements Comparable {
    public abstract long toEpochDay();

    @Override
    public abstract boolean isSupported(TemporalField temporalField);

    @Override
    public Object query(TemporalQuery temporalQuery) {
        if (temporalQuery == com.bumptech.glide.c.c_3) {
            return IsoChronology.a;
        }
        if (temporalQuery == com.bumptech.glide.c.d_3) {
            return ChronoUnit.DAYS;
        }
        if (temporalQuery == com.bumptech.glide.c.g) {
            return LocalDate.p(this.toEpochDay());
        }
        // Unlike the date-time variant, the query in c.h also returns null here, because this type
        // has no separate time part to hand out.
        if (temporalQuery == com.bumptech.glide.c.h || temporalQuery == com.bumptech.glide.c.e || temporalQuery == com.bumptech.glide.c.b || temporalQuery == com.bumptech.glide.c.f) {
            return null;
        }
        return super.query(temporalQuery);
    }
}
