/*
 * Wraps a LocalDate as a comparable day value whose equality, hash, ordering and text all come
 * from the wrapped date. An int constructor picks a day within one fixed year and month.
 */
package time;

import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDay implements Comparable<CalendarDay> {
    /**
     * These alias the java.time DayOfWeek constants, so getDayOfWeek results compare with them
     * directly.
     */
    public static final DayOfWeek MONDAY = DayOfWeek.MONDAY;
    public static final DayOfWeek TUESDAY = DayOfWeek.TUESDAY;
    public static final DayOfWeek WEDNESDAY = DayOfWeek.WEDNESDAY;
    public static final DayOfWeek THURSDAY = DayOfWeek.THURSDAY;
    public static final DayOfWeek FRIDAY = DayOfWeek.FRIDAY;
    public static final DayOfWeek SATURDAY = DayOfWeek.SATURDAY;
    public static final DayOfWeek SUNDAY = DayOfWeek.SUNDAY;

    public final LocalDate date;

    public LocalDate getValue() {
        return this.date;
    }

    public DayOfWeek getDayOfWeek() {
        return this.date.getDayOfWeek();
    }

    /**
     * Stores the date without a null check; hashCode, toString and getDayOfWeek dereference it, so
     * callers must pass a non-null date.
     */
    public CalendarDay(LocalDate date) {
        this.date = date;
    }

    public CalendarDay(int day) {
        LocalDate date;
        try {
            // A day outside the fixed month, such as 0 or 32, raises DateTimeException, which is
            // rethrown as IllegalArgumentException.
            date = LocalDate.of(2023, 7, day);
        } catch (DateTimeException e2) {
            throw new IllegalArgumentException(e2);
        }
        Intrinsics.checkNotNullExpressionValue(date, "try {\n                jt…xception(e)\n            }");
        this.date = date;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CalendarDay) && Intrinsics.areEqual(this.date, ((CalendarDay) obj).date);
        }
        return true;
    }

    @Override // java.lang.Comparable
    public int compareTo(CalendarDay calendarDay) {
        CalendarDay other = calendarDay;
        // A null other is rejected with an exception instead of being ordered.
        Intrinsics.checkNotNullParameter(other, "other");
        return this.date.compareTo(other.date);
    }

    public int hashCode() {
        return this.date.hashCode();
    }

    public String toString() {
        String calendarDay = this.date.toString();
        Intrinsics.checkNotNullExpressionValue(calendarDay, "value.toString()");
        return calendarDay;
    }

    static {
        new CalendarDay(LocalDate.MIN);
        new CalendarDay(LocalDate.MAX);
    }
}
