package app.weather.core;

import app.uvindex.UvIndexTuple;
import internal.RuntimeHelpers;
import dates.DateFactory;
import model.AirPollutionPoint;
import time.DateValue;

/**
 * Converts a {@link UvIndexTuple} to an {@link AirPollutionPoint}.
 */
public final class AirPollutionPointMapper {

    /**
     * Returns null when the UV index or the time stamp is missing.
     */
    public static AirPollutionPoint toAirPollutionPoint(UvIndexTuple tuple) {
        RuntimeHelpers.checkParameter(tuple, "<this>");
        // A point needs both the UV index and the time stamp. If either is missing the result is
        // null, never a partial point.
        if ( null != (tuple.uvIndex ) && null != ( tuple.dateTimeUnix )) {
            DateValue defaultDate = DateValue.DEFAULT;
            DateValue date = DateFactory.fromEpochSeconds(tuple.dateTimeUnix.intValue());
            // The UV index is narrowed from double to float.
            return new AirPollutionPoint(date, (float) tuple.uvIndex.doubleValue());
        }
        return null;
    }
}
