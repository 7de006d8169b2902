/*
 * Wraps a LocalTime as a comparable time-of-day value whose equality, hash, ordering and text come
 * from the wrapped time.
 */
package time;

import java.time.DateTimeException;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOfDay implements Comparable<TimeOfDay> {
    public final LocalTime time;

    public LocalTime getJavaLt() {
        return this.time;
    }

    /**
     * Stores the time without a null check, so a null argument fails later in hashCode or
     * toString.
     */
    public TimeOfDay( LocalTime time) {
        this.time = time;
    }

    public TimeOfDay(int hour) {
        LocalTime time;
        try {
            // Builds a whole hour, so 7 gives 07:00, printed as "07:00". An hour outside 0 to 23,
            // such as 24, is rethrown as IllegalArgumentException.
            time = LocalTime.of(hour, 0, 0, 0);
        } catch (DateTimeException e2) {
            throw new IllegalArgumentException(e2);
        }
        Intrinsics.checkNotNullExpressionValue(time, "try {\n                  …tion(e)\n                }");
        this.time = time;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimeOfDay) && Intrinsics.areEqual(this.time, ((TimeOfDay) obj).time);
        }
        return true;
    }

    @Override // java.lang.Comparable
    public int compareTo(TimeOfDay timeOfDay) {
        TimeOfDay other = timeOfDay;
        // A null other is rejected with an exception.
        Intrinsics.checkNotNullParameter(other, "other");
        return this.time.compareTo(other.time);
    }

    public int hashCode() {
        return this.time.hashCode();
    }

    public String toString() {
        String timeOfDay = this.time.toString();
        Intrinsics.checkNotNullExpressionValue(timeOfDay, "value.toString()");
        return timeOfDay;
    }

    static {
        new TimeOfDay(LocalTime.MIN);
        new TimeOfDay(LocalTime.MAX);
    }
}
