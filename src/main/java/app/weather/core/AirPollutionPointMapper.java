package app.weather.core;

import app.uvindex.UvIndexTuple;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import model.AirPollutionPoint;

/**
 * Converts a {@link UvIndexTuple} to an {@link AirPollutionPoint}.
 */
public final class AirPollutionPointMapper {

    /**
     * Returns null when the UV index or the time stamp is missing.
     */
    public static AirPollutionPoint toAirPollutionPoint(UvIndexTuple tuple) {
        Intrinsics.checkNotNullParameter(tuple, "<this>");
        // A point needs both the UV index and the time stamp. If either is missing the result is
        // null, never a partial point.
        if ( null != (tuple.uvIndex ) && null != ( tuple.dateTimeUnix )) {
            Instant date = Instant.Companion.fromEpochSeconds(tuple.dateTimeUnix.longValue(), 0);
            // The UV index is narrowed from double to float.
            return new AirPollutionPoint(date, (float) tuple.uvIndex.doubleValue());
        }
        return null;
    }
}
