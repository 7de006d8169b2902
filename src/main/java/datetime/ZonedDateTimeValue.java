/*
 * Gives a date-time backed by a ZonedDateTime its query answers, its ordering, its int field reads
 * and an epoch-second count, and each specific branch casts this to ZonedDateTime. compareTo uses
 * toEpochSecond as the first sort key and breaks ties with three further keys in turn. get treats
 * two ChronoField ordinals specially and sends every other field to a.c. Any change to the
 * arithmetic in toEpochSecond changes the ordering.
 */
package datetime;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import common.CoreUtils;
import temporal.TemporalQuery;

public abstract class ZonedDateTimeValue
extends accessor.BaseTemporalAccessor
implements Comparable {
    @Override
    public Object query(TemporalQuery temporalQuery) {
        // Two query objects share the answer c_3, and the query in c.f returns b.
        if (temporalQuery == com.bumptech.glide.c.b || temporalQuery == com.bumptech.glide.c.e) {
            return ((ZonedDateTime)((Object)this)).c_3;
        }
        if (temporalQuery == com.bumptech.glide.c.c_3) {
            ((ZonedDateTime)((Object)this)).a.a.getClass();
            return IsoChronology.a;
        }
        if (temporalQuery == com.bumptech.glide.c.d_3) {
            return ChronoUnit.NANOS;
        }
        if (temporalQuery == com.bumptech.glide.c.f) {
            return ((ZonedDateTime)((Object)this)).b;
        }
        if (temporalQuery == com.bumptech.glide.c.g) {
            return LocalDate.p(((ZonedDateTime)((Object)this)).a.a.f());
        }
        if (temporalQuery == com.bumptech.glide.c.h) {
            return ((ZonedDateTime)((Object)this)).a.b;
        }
        return super.query(temporalQuery);
    }

    @Override
    public final int compareTo(Object object) {
        // The argument must also be backed by a ZonedDateTime, or the casts below throw
        // ClassCastException.
        ZonedDateTimeValue zonedDateTimeValue = (ZonedDateTimeValue)object;
        int n = CoreUtils.compareLongs(this.toEpochSecond(), zonedDateTimeValue.toEpochSecond());
        if (n == 0) {
            // When the epoch seconds are equal, the difference of a.b.d decides. For example, 500
            // against 200 gives 300, so this object sorts after the other.
            n = ((ZonedDateTime)((Object)this)).a.b.d - ((ZonedDateTime)zonedDateTimeValue).a.b.d;
            if (n == 0) {
                // Next, a.f compares the two a fields, and only a result of 0 moves on to the next
                // key.
                n = ((ZonedDateTime)((Object)this)).a.f(((ZonedDateTime)zonedDateTimeValue).a);
                if (n == 0) {
                    // The last key compares the c_3.f() values through their natural compareTo.
                    n = ((ZonedDateTime)((Object)this)).c_3.f().compareTo(((ZonedDateTime)zonedDateTimeValue).c_3.f());
                    if (n == 0) {
                        ((ZonedDateTime)((Object)this)).a.a.getClass();
                        IsoChronology isoChronology = IsoChronology.a;
                        ((ZonedDateTime)zonedDateTimeValue).a.a.getClass();
                        isoChronology.getClass();
                        // Both sides use IsoChronology.a, so when all earlier keys are equal the
                        // result is 0.
                        n = 0;
                    }
                }
            }
        }
        return n;
    }

    @Override
    public int get(ChronoField chronoField) {
        block8 : {
            if (!(chronoField instanceof ChronoField)) {
                return super.get(chronoField);
            }
            int n = chronoField.ordinal();
            // ordinal 28 does not fit an int, ordinal 29 is read from field b
            if (n == 28) throw new UnsupportedTemporalTypeException("Field too large for an int: " + chronoField);
            if (n == 29) break block8;
            return ((ZonedDateTime)((Object)this)).a.c(chronoField);
        }
        return ((ZonedDateTime)((Object)this)).b.b;
    }

    /**
     * Converts a.a.f() to seconds at 86400 per unit, adds three parts weighted 3600, 60 and 1,
     * then subtracts b.b. For example, f()=1, parts 2, 30 and 5, and b.b=3600 give
     * 86400+7200+1800+5-3600 = 91805.
     */
    public final long toEpochSecond() {
        return ((ZonedDateTime)((Object)this)).a.a.f() * 86400L + (long)(((ZonedDateTime)((Object)this)).a.b.a * 3600) + (long)(((ZonedDateTime)((Object)this)).a.b.b * 60) + (long)((ZonedDateTime)((Object)this)).a.b.c_3 - (long)((ZonedDateTime)((Object)this)).b.b;
    }
}
