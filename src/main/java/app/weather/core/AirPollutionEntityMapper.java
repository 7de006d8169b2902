/*
 * Turns an air pollution API response into database insert rows, one per forecast entry, each
 * tagged with the caller's type. For each entry it copies the response coordinates and the
 * pollutant concentrations, and derives an AQI by finding the PM2.5 breakpoint range that holds
 * the concentration and linearly interpolating into that range's AQI band. The breakpoint table is
 * an instance field read in insertion order, and a concentration above the last range makes the
 * whole call throw.
 */
package app.weather.core;

import com.elrino.weatherapero.db.entity.AirPollutionEntity;
import com.elrino.weatherapero.network.model.AirPollution;
import com.elrino.weatherapero.network.model.AirPollutionResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.datetime.Instant;

/**
 * Converts from {@link AirPollutionResponse} to {@link AirPollutionEntity.Insert} rows.
 */
public final class AirPollutionEntityMapper {

    /**
     * PM2.5 concentration ranges mapped to their AQI ranges.
     */
    public final Map<ClosedFloatingPointRange<Float>, IntRange> aqiBreakpoints = MapsKt.mapOf(
            new Pair<>(RangesKt.rangeTo(0.0f, 12.0f), new IntRange(0, 50)),
            new Pair<>(RangesKt.rangeTo(12.0f, 35.5f), new IntRange(50, 100)),
            new Pair<>(RangesKt.rangeTo(35.5f, 55.5f), new IntRange(100, 150)),
            new Pair<>(RangesKt.rangeTo(55.5f, 150.5f), new IntRange(150, 200)),
            new Pair<>(RangesKt.rangeTo(150.5f, 250.5f), new IntRange(200, 300)),
            new Pair<>(RangesKt.rangeTo(250.5f, 350.5f), new IntRange(300, 400)),
            new Pair<>(RangesKt.rangeTo(350.5f, 500.5f), new IntRange(400, 500)),
            new Pair<>(RangesKt.rangeTo(500.5f, 1000.0f), new IntRange(500, 1000)),
            new Pair<>(RangesKt.rangeTo(1000.0f, 10000.0f), new IntRange(1000, 10000))
    );

    /**
     * Maps every entry of the response to an entity, computing the AQI from the PM2.5 concentration.
     */
    public final ArrayList<AirPollutionEntity.Insert> toEntities(
            AirPollutionResponse response,
            AirPollutionEntity.Type type
    ) {
        // The "<this>" label shows that the response is treated as an extension receiver; a null
        // response or type throws at once, before any row is built.
        Intrinsics.checkNotNullParameter(response, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");

        // The unchecked cast lets the loop iterate over the response list as AirPollution
        // elements.
        Iterable<AirPollution> pollutions = (Iterable) response.getList();
        // Presizes the result to the list's size when it is a Collection, otherwise to 10.
        ArrayList<AirPollutionEntity.Insert> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pollutions, 10));

        for (AirPollution airPollution : pollutions) {
            // The coordinates are the same for every entry but are read again on each pass; a null
            // longitude or latitude throws from checkNotNull on the first entry.
            Double lon = response.getCoord().getLon();
            Intrinsics.checkNotNull(lon);
            double longitude = lon;
            Double lat = response.getCoord().getLat();
            Intrinsics.checkNotNull(lat);
            double latitude = lat;
            // The entry's Unix time in seconds, with zero nanoseconds, becomes the row's instant.
            Instant date = Instant.Companion.fromEpochSeconds(airPollution.getDatetimeUnix(), 0L);
            double concentration = airPollution.getComponents().getPm2_5Concentration();
            // Negative readings are clamped to 0 so that they fall into the first range, [0, 12].
            if (concentration < 0.0) {
                concentration = 0.0;
            }

            // Find the breakpoint whose PM2.5 range contains the concentration
            Iterator iterator = aqiBreakpoints.entrySet().iterator();
            Map.Entry pollutionRange = null;
            while (iterator.hasNext()) {
                Map.Entry candidate = (Map.Entry) iterator.next();
                ClosedFloatingPointRange<Float> bounds = (ClosedFloatingPointRange<Float>) candidate.getKey();
                // The match test uses the concentration narrowed to float, because the range
                // bounds are Float.
                float value = (float) concentration;
                if (value >= bounds.getStart() && value <= bounds.getEndInclusive()) {
                    pollutionRange = candidate;
                    break;
                }
            }
            // Only values above 10000, or NaN, reach this point; the exception aborts the whole
            // conversion, and no partial list is returned.
            if (pollutionRange == null) {
                throw new IndexOutOfBoundsException("Unknown/unsupported pm2.5 value " + concentration);
            }
            ClosedFloatingPointRange<Float> range = (ClosedFloatingPointRange<Float>) pollutionRange.getKey();
            IntRange aqiRange = (IntRange) pollutionRange.getValue();
            // Linear interpolation of the concentration into the AQI range
            double position = (concentration - ((Number) range.getStart()).doubleValue())
                    / (((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue());
            int upper = aqiRange.getLast();
            int lower = aqiRange.getFirst();
            int aqi = MathKt.roundToInt(position * (upper - lower) + lower);

            double co = airPollution.getComponents().getCoConcentration();
            double no = airPollution.getComponents().getNoConcentration();
            double no2 = airPollution.getComponents().getNo2Concentration();
            double ozone = airPollution.getComponents().getOzoneConcentration();
            double so2 = airPollution.getComponents().getSo2Concentration();
            // The stored PM2.5 is re-read from the entry, so a negative reading is kept as it is,
            // even though the AQI used the clamped value.
            double pm2_5 = airPollution.getComponents().getPm2_5Concentration();
            double pm10 = airPollution.getComponents().getPm10Concentration();
            double nh3 = airPollution.getComponents().getNh3Concentration();
            list.add(new AirPollutionEntity.Insert(longitude, latitude, date, aqi, co, no, no2, ozone, so2, pm2_5,
                    pm10, nh3, type));
        }
        return list;
    }
}
