package time;

import java.time.Clock;
import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class UtcClock implements Clock2 {
    public static final UtcClock instance = new UtcClock();

    @Override // time.Clock2
    public DateValue now() {
        DateValue date = DateValue.MIN;
        // The system UTC clock is used, so the result never depends on the device's default zone.
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
        return new DateValue(instant);
    }
}
