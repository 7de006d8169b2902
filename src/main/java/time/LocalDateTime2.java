/*
 * Holds one LocalDateTime, built directly or from separate fields. Invalid fields surface as
 * IllegalArgumentException, and getDate narrows the value to a CalendarDay.
 */
package time;

import java.time.DateTimeException;
import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a LocalDateTime. Equality, hash and ordering all come from that date-time.
 */
public final class LocalDateTime2 implements Comparable<LocalDateTime2> {
    public final LocalDateTime value;

    public LocalDateTime2(LocalDateTime value) {
        this.value = value;
    }

    public LocalDateTime2(int year, int month, int day, int hour, int minute, int second, int nanosecond) {
        LocalDateTime value;
        try {
            value = LocalDateTime.of(year, month, day, hour, minute, second, nanosecond);
        } catch (DateTimeException e2) {
            // An impossible field such as month 13 or day 30 of February raises DateTimeException,
            // which is rethrown with it as the cause.
            throw new IllegalArgumentException(e2);
        }
        this.value = value;
    }

    public LocalDateTime getJavaLdt() {
        return this.value;
    }

    public CalendarDay getDate() {
        // Keeps only the date part and drops the time of day.
        return new CalendarDay(this.value.toLocalDate());
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LocalDateTime2) && Intrinsics.areEqual(this.value, ((LocalDateTime2) obj).value);
        }
        return true;
    }

    @Override // java.lang.Comparable
    public int compareTo(LocalDateTime2 other) {
        // A null argument fails fast with Kotlin's null-check exception rather than a later
        // NullPointerException from compareTo.
        Intrinsics.checkNotNullParameter(other, "other");
        return this.value.compareTo(other.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }

    public String toString() {
        return this.value.toString();
    }
}
