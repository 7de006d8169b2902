package app.weather.core;

import app.uvindex.UvIndexTuple;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import model.AirPollutionPoint;

/**
 * Maps each list of UV rows to UV points (rows without a time or a value are left out) and passes
 * it on downstream.
 */
public final class ActivityResultCallback2 implements FlowCollector {
    public final FlowCollector collector;
    public final UvIndexRepositoryImpl repository;
    public final int kind;

    public ActivityResultCallback2(FlowCollector collector, UvIndexRepositoryImpl repository, int kind) {
        this.collector = collector;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation cont) {
        List<AirPollutionPoint> points = new ArrayList<>();
        for (Object row : (List<?>) value) {
            AirPollutionPoint point = AirPollutionPointMapper.toAirPollutionPoint((UvIndexTuple) row);
            if (point != null) {
                points.add(point);
            }
        }
        return collector.emit(points, cont);
    }
}
