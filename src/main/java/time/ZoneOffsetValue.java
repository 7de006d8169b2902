/*
 * Wraps a ZoneOffset, taking equality, hash and text from the offset; OffsetZone reads the offset
 * to build its zone.
 */
package time;

import java.time.ZoneOffset;

import kotlin.jvm.internal.Intrinsics;

public final class ZoneOffsetValue {
    public final ZoneOffset offset;


    public boolean equals(Object obj) {
        // There is no identity shortcut: two values are equal when both hold equal offsets, and
        // two null offsets count as equal.
        return (obj instanceof ZoneOffsetValue) && Intrinsics.areEqual(this.offset, ((ZoneOffsetValue) obj).offset);
    }

    public int hashCode() {
        return this.offset.hashCode();
    }

    public String toString() {
        String obj = this.offset.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "zoneOffset.toString()");
        return obj;
    }

    static {
        ZoneOffset zoneOffset = ZoneOffset.UTC;
        Intrinsics.checkNotNullExpressionValue(zoneOffset, "UTC");
        new ZoneOffsetValue(zoneOffset);
    }

    public ZoneOffsetValue(ZoneOffset zoneOffset) {
        this.offset = zoneOffset;
    }
}
