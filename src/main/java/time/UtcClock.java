/*
 * Supplies one shared kotlinx Clock that reads the current instant from the system UTC clock on
 * each call and converts it to a kotlinx Instant.
 */
package time;

import java.time.Clock;
import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.ConvertersKt;

public final class UtcClock implements kotlinx.datetime.Clock {
    public static final UtcClock instance = new UtcClock();

    @Override // kotlinx.datetime.Clock
    public kotlinx.datetime.Instant now() {
        Instant instant = Clock.systemUTC().instant();
        Intrinsics.checkNotNullExpressionValue(instant, "systemUTC().instant()");
        return ConvertersKt.toKotlinInstant(instant);
    }
}
