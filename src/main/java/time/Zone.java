/*
 * Wraps a ZoneId, taking equality, hash and text from it, and provides a shared UTC zone built as
 * an OffsetZone.
 */
package time;

import java.time.ZoneId;
import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

public class Zone {
    public static final OffsetZone UTC;

    public final ZoneId zone;

    public Zone( ZoneId zoneId) {
        // A null zoneId is rejected here, so zone is never null afterwards.
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        this.zone = zoneId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Any Zone, including an OffsetZone, equals another Zone that holds an equal ZoneId.
            return (obj instanceof Zone) && Intrinsics.areEqual(this.zone, ((Zone) obj).zone);
        }
        return true;
    }

    public int hashCode() {
        return this.zone.hashCode();
    }

    public String toString() {
        String obj = this.zone.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "zoneId.toString()");
        return obj;
    }

    static {
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        Intrinsics.checkNotNullExpressionValue(zoneOffset, "UTC");
        UTC = new OffsetZone(new ZoneOffsetValue(zoneOffset));
    }
}
