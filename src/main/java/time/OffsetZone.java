/*
 * A Zone built from a fixed offset, or, with two arguments, from the ZoneId alone.
 */
package time;

import java.time.ZoneId;

public final class OffsetZone extends Zone {
    public OffsetZone(ZoneOffsetValue zoneOffset, ZoneId zoneId) {
        super(zoneId);
    }

    public OffsetZone(ZoneOffsetValue zoneOffset) {
        super(zoneOffset.offset);
    }
}
